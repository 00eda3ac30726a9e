/*
 * Reads and writes conversations and their messages in the default Realm and maps between Realm
 * objects and plain model objects. Each method opens its own Realm instance and closes it before
 * it returns, and reads copy the data into model objects before the close. Writes go through a
 * ConversationTransaction whose numeric code and arguments select the work. Deleting a message
 * also deletes its image files, and deleting a conversation calls ConversationCleaner.clean with
 * its id first.
 */
package unnamed;

import solmenia.app.chatgpt.cache.model.ConversationRealm;
import solmenia.app.chatgpt.cache.model.LinkWebRealm;
import solmenia.app.chatgpt.cache.model.MessageRealm;
import solmenia.app.chatgpt.model.Conversation;
import solmenia.app.chatgpt.model.LinkWebItem;
import solmenia.app.chatgpt.model.Message;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class ConversationRepository {
    /**
     * Single shared instance; the class keeps no state between calls.
     */
    public static final ConversationRepository INSTANCE = new ConversationRepository();

    public final void deleteConversation(Conversation conversation) {
        Realm realmInstance = Realm.getDefaultInstance();
        // The conversation may be missing, and null is still passed to the transaction together
        // with the message results.
        ConversationRealm conversationRealm = (ConversationRealm) realmInstance.where(ConversationRealm.class).equalTo("id", conversation.getId()).findFirst();
        RealmResults realmResults = realmInstance.where(MessageRealm.class).equalTo("conversationId", conversation.getId()).findAll();
        // ConversationCleaner.clean runs before the Realm records are deleted, and it runs even
        // when no conversation record was found.
        ConversationCleaner.clean(conversation.getId());
        realmInstance.executeTransaction(new ConversationTransaction(21, conversationRealm, realmResults));
        realmInstance.close();
    }

    public final void deleteMessage(String messageId) {
        Realm realmInstance = Realm.getDefaultInstance();
        MessageRealm messageRealm = (MessageRealm) realmInstance.where(MessageRealm.class).equalTo("messageId", messageId).findFirst();
        // An unknown id deletes nothing, but the Realm is still closed below.
        if (messageRealm != null) {
            RealmList<String> images = messageRealm.getImages();
            if (images != null) {
                Iterator<String> it = images.iterator();
                while (it.hasNext()) {
                    String imagePath = it.next();
                    // Each file is deleted in its own try, so an exception on one path does not
                    // stop the rest. File.delete returns false for a missing file, and that result
                    // is ignored.
                    try {
                        new File(imagePath).delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // The image files go first because their paths are read from this record, which no
            // longer exists after the transaction.
            realmInstance.executeTransaction(new ConversationTransaction(18, messageRealm, null));
        }
        realmInstance.close();
    }

    public final void saveConversation(Conversation conversation, ArrayList messages) {
        Realm realmInstance = Realm.getDefaultInstance();
        ConversationRealm conversationRealm = new ConversationRealm(conversation);
        // All messages are converted before the transaction opens, so the write block only stores
        // ready objects.
        ArrayList messageRealms = new ArrayList();
        Iterator it = messages.iterator();
        while (it.hasNext()) {
            messageRealms.add(new MessageRealm((Message) it.next()));
        }
        realmInstance.executeTransaction(new ConversationTransaction(9, realmInstance, conversationRealm, messageRealms));
        realmInstance.close();
    }

    public final void saveMessages(ArrayList messages) {
        Realm realmInstance = Realm.getDefaultInstance();
        ArrayList messageRealms = new ArrayList();
        Iterator it = messages.iterator();
        while (it.hasNext()) {
            messageRealms.add(new MessageRealm((Message) it.next()));
        }
        realmInstance.executeTransaction(new ConversationTransaction(20, realmInstance, messageRealms));
        realmInstance.close();
    }

    public final Conversation getConversation(String conversationId) {
        Conversation conversation;
        Realm realmInstance = Realm.getDefaultInstance();
        ConversationRealm conversationRealm = (ConversationRealm) realmInstance.where(ConversationRealm.class).equalTo("id", conversationId).findFirst();
        if (conversationRealm != null) {
            // Fields are copied into a plain Conversation because Realm objects can no longer be
            // read after the instance is closed; an unknown id returns null.
            conversation = new Conversation(conversationRealm.getId(), conversationRealm.getName(), conversationRealm.getSnippet(), conversationRealm.getModel(), conversationRealm.getCreatedDate(), conversationRealm.getModifiedDate());
        } else {
            conversation = null;
        }
        realmInstance.close();
        return conversation;
    }

    public final ArrayList getMessages(String conversationId) {
        ArrayList messages = new ArrayList();
        Realm realmInstance = Realm.getDefaultInstance();
        RealmResults realmResults = realmInstance.where(MessageRealm.class).equalTo("conversationId", conversationId).findAll();
        // Messages come back oldest first by date, and an unknown conversation id gives an empty
        // list.
        Iterator it = realmResults.sort("date", Sort.ASCENDING).iterator();
        while (it.hasNext()) {
            MessageRealm messageRealm = (MessageRealm) it.next();
            ArrayList imageList = null;
            RealmList<String> images = messageRealm.getImages();
            // A null or empty image list becomes null rather than an empty list, and links below
            // follow the same rule.
            if (images != null && (!images.isEmpty())) {
                imageList = new ArrayList();
                ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
                for (String image : images) {
                    collection.add(image);
                }
                imageList.addAll(collection);
            }
            RealmList<LinkWebRealm> links = messageRealm.getLinks();
            ArrayList<LinkWebItem> linkList = null;
            if (links != null && (links.isEmpty() ^ true)) {
                linkList = new ArrayList();
                ArrayList collection2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(links, 10));
                Iterator<LinkWebRealm> it2 = links.iterator();
                while (it2.hasNext()) {
                    LinkWebRealm linkWebRealm = it2.next();
                    collection2.add(new LinkWebItem(linkWebRealm.getTitle(), linkWebRealm.getUrl(), linkWebRealm.getDisplayLink(), linkWebRealm.getSnippet()));
                }
                linkList.addAll(collection2);
            }
            // Every field is copied out while the Realm is still open, so the returned list holds
            // no Realm objects.
            messages.add(new Message(messageRealm.getMessageId(), messageRealm.getConversationId(), messageRealm.getSenderId(), messageRealm.getText(), messageRealm.getPrompt(), imageList, linkList, messageRealm.getTokens(), messageRealm.getModel(), messageRealm.getDate()));
        }
        realmInstance.close();
        return messages;
    }

    public final void updateConversation(Conversation conversation) {
        Realm realmInstance = Realm.getDefaultInstance();
        ConversationRealm conversationRealm = (ConversationRealm) realmInstance.where(ConversationRealm.class).equalTo("id", conversation.getId()).findFirst();
        // An id not found in Realm leaves storage unchanged, and nothing tells the caller.
        if (conversationRealm != null) {
            realmInstance.executeTransaction(new ConversationTransaction(19, conversationRealm, conversation));
        }
        realmInstance.close();
    }
}
