/*
 * Holds two click callbacks of a chat fragment in one Function2, chosen by kind. Kind 0 opens a
 * popup menu with rename and delete actions for the tapped conversation and its list position.
 * Every other kind passes the conversation and its stored messages to the fragment's
 * onConversationAction callback, then dismisses the fragment. Both kinds return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import android.content.Context;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Conversation;
import solmenia.app.chatgpt.model.MenuAction;
import solmenia.app.chatgpt.model.MenuStyle;

import java.util.ArrayList;

public final class ConversationMenuAction implements Function2 {
    public final int kind;
    public final ChatFragment host;

    public ConversationMenuAction(ChatFragment chatFragment, int kind) {
        this.kind = kind;
        this.host = chatFragment;
    }

    @Override
    public final Object invoke(Object item, Object index) {
        switch (this.kind) {
            case 0:
                Conversation conversation = (Conversation) item;
                int position = ((Integer) index).intValue();
                conversation.getClass();
                Context context = this.host.getContext();
                // A fragment with no context has no resources, so the menu is skipped and the tap
                // does nothing.
                if (context != null) {
                    // 24dp converted to pixels
                    float iconSize = (context.getResources().getDisplayMetrics().densityDpi / 160.0f) * 24.0f;
                    ArrayList arrayListAsArrayList = CollectionsKt.arrayListOf(new MenuAction[]{new MenuAction(this.host.getString(R.string.rename), R.drawable.ic_rename, iconSize, MenuStyle.DEFAULT), new MenuAction(this.host.getString(R.string.delete), R.mipmap.ic_message_delete, iconSize, MenuStyle.DESTRUCTIVE)});
                    ArrayList arrayList = new ArrayList(arrayListAsArrayList);
                    // The listener is built with the fragment, the conversation and the position,
                    // so whichever action is chosen applies to that one item.
                    PopupMenuDialog popupMenuDialog = new PopupMenuDialog(new ConversationActionListener(this.host, conversation, position, 0), arrayList, false);
                    // The dialog is shown through the child fragment manager, so it belongs to
                    // this fragment, and it is registered under the dialog's own tag.
                    popupMenuDialog.show(this.host.getChildFragmentManager(), popupMenuDialog.dialogTag);
                }
                return Unit.INSTANCE;
            default:
                Conversation conversation2 = (Conversation) item;
                conversation2.getClass();
                ChatFragment chatFragment = this.host;
                // Passes the given conversation and its stored messages.
                chatFragment.onConversationAction.invoke(conversation2, chatFragment.getViewModel().repository.getMessages(conversation2.getId()));
                // the choice is made: the sheet closes
                this.host.dismiss();
                return Unit.INSTANCE;
        }
    }
}
