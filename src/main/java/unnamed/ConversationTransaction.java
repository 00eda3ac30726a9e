package unnamed;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import solmenia.app.chatgpt.cache.model.ConversationRealm;
import solmenia.app.chatgpt.cache.model.MessageRealm;
import solmenia.app.chatgpt.model.Conversation;

/**
 * The Realm writes of ConversationRepository, run inside executeTransaction. Kinds:
 * 9 save a conversation with its messages, 18 delete one message, 19 copy a conversation's
 * editable fields onto its stored record, 20 save messages, 21 delete a conversation and its messages.
 */
public final class ConversationTransaction implements Realm.Transaction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ConversationTransaction(int kind, Object first, Object second) {
        this(kind, first, second, null);
    }

    public ConversationTransaction(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void execute(Realm realm) {
        switch (this.kind) {
            case 9:
                // Records with the same primary key are replaced.
                ((Realm) this.first).insertOrUpdate((ConversationRealm) this.second);
                ((Realm) this.first).insertOrUpdate((List<MessageRealm>) this.third);
                return;
            case 18:
                ((MessageRealm) this.first).deleteFromRealm();
                return;
            case 19: {
                // id and createdDate never change.
                ConversationRealm stored = (ConversationRealm) this.first;
                Conversation conversation = (Conversation) this.second;
                stored.setName(conversation.getName());
                stored.setSnippet(conversation.getSnippet());
                stored.setModel(conversation.getModel());
                stored.setModifiedDate(conversation.getModifiedDate());
                return;
            }
            case 20:
                ((Realm) this.first).insertOrUpdate((List<MessageRealm>) this.second);
                return;
            default: {
                // The conversation record may be missing; its messages are deleted anyway.
                ConversationRealm stored = (ConversationRealm) this.first;
                if (stored != null) {
                    stored.deleteFromRealm();
                }
                ((RealmResults<?>) this.second).deleteAllFromRealm();
                return;
            }
        }
    }
}
