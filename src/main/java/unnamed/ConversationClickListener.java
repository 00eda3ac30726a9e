package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.ChatInputData;
import solmenia.app.chatgpt.model.Conversation;
import solmenia.app.chatgpt.model.InputType;
import solmenia.app.chatgpt.model.MenuAction;
import solmenia.app.chatgpt.model.MenuStyle;

import java.util.ArrayList;

/**
 * ChatHistoryFragment's row callbacks, given (Conversation, position). Kind 0: a tap on the row
 * opens that conversation in the chat screen. Kind 1: the row's action button opens the
 * rename/delete menu.
 */
public final class ConversationClickListener implements Function2<Object, Object, Object> {
    public final ChatHistoryFragment fragment;
    public final int kind;

    public ConversationClickListener(ChatHistoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item, Object index) {
        Conversation conversation = (Conversation) item;
        int position = ((Integer) index).intValue();
        ChatHistoryFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // The chat screen loads the stored messages from the conversation id.
                ChatInputData inputData = new ChatInputData(InputType.HISTORY, null, null, null, null, null, conversation.getId());
                Bundle bundle = new Bundle();
                bundle.putSerializable("inputData", inputData);
                try {
                    NavController navController = NavHostFragment.findNavController(fragment);
                    navController.navigate(R.id.nav_chat, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                Context context = fragment.getContext();
                // A detached fragment has no context, so no menu is shown.
                if (context != null) {
                    // 24dp in pixels
                    float iconSize = (context.getResources().getDisplayMetrics().densityDpi / 160.0f) * 24.0f;
                    ArrayList actions = CollectionsKt.arrayListOf(
                            new MenuAction(fragment.getString(R.string.rename), R.drawable.ic_rename, iconSize, MenuStyle.DEFAULT),
                            new MenuAction(fragment.getString(R.string.delete), R.mipmap.ic_message_delete, iconSize, MenuStyle.DESTRUCTIVE));
                    // Choice 0 renames and 1 deletes (ConversationActionCallback kind 0).
                    PopupMenuDialog menu = new PopupMenuDialog(new ConversationActionCallback(fragment, conversation, position, 0), actions, false);
                    menu.show(fragment.getParentFragmentManager(), menu.dialogTag);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
