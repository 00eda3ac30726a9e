/*
 * Handles a conversation row action in one of two roles, chosen by actionType. With type 0 the
 * value is a menu choice: index 0 opens a rename dialog, and any other index opens a delete
 * confirmation. The rename dialog is given a new instance with type 1, so the name typed there
 * comes back through the default branch. That branch renames the conversation through the
 * fragment's view model, refreshes the row at the stored position and logs an analytics event.
 * Both branches return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.model.Conversation;

public final class ConversationActionCallback implements Function1<Object, Object> {
    public final int actionType;
    public final ChatHistoryFragment fragment;
    public final Conversation conversation;
    public final int position;

    public ConversationActionCallback(ChatHistoryFragment chatHistoryFragment, Conversation conversation, int position, int actionType) {
        this.actionType = actionType;
        this.fragment = chatHistoryFragment;
        this.conversation = conversation;
        this.position = position;
    }

    @Override
    public final Object invoke(Object value) {
        int actionType = this.actionType;
        Conversation conversation = this.conversation;
        Unit unit = Unit.INSTANCE;
        int position = this.position;
        ChatHistoryFragment chatHistoryFragment = this.fragment;
        switch (actionType) {
            case 0:
                // Choice 0 means rename; every other index leads to the delete confirmation.
                if (((Integer) value).intValue() == 0) {
                    Context context = chatHistoryFragment.getContext();
                    // getContext is null while the fragment is not attached, and then no dialog is
                    // shown.
                    if (context != null) {
                        DialogUtils.showRenameDialog(context, conversation.getName(), (Function1) new ConversationActionCallback(chatHistoryFragment, conversation, position, 1));
                    }
                } else {
                    // requireContext throws instead of returning null, so this branch assumes the
                    // fragment is attached.
                    Context context = chatHistoryFragment.requireContext();
                    String title = chatHistoryFragment.getString(R.string.delete_question);
                    String message = chatHistoryFragment.getString(R.string.confirm_clear_all_msg);
                    String confirmLabel = chatHistoryFragment.getString(R.string.delete);
                    confirmLabel.getClass();
                    DialogUtils.showAlertDialog(context, title, message, confirmLabel, true, new ConversationDialogCallback(chatHistoryFragment, conversation, position, 2), null, 128);
                }
                return unit;
            default:
                String newName = (String) value;
                newName.getClass();
                // An empty name does nothing: no rename, no row refresh and no event.
                if (newName.length() > 0) {
                    chatHistoryFragment.getViewModel().renameConversation(conversation, newName);
                    RecyclerView.Adapter adapter = chatHistoryFragment.conversationAdapter;
                    // If the adapter field was never set, this throws an uninitialized-property
                    // error before any row is refreshed.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedProperty("conversationAdapter");
                        throw null;
                    }
                    adapter.notifyItemChanged(position);
                    // The name is capped at 40 characters; this one is 22 long, so it is kept
                    // whole.
                    String substring = "zz_rename_conversation".substring(0, Math.min(40, 22));
                    // The event is sent with an empty parameter bundle.
                    Bundle bundle = new Bundle();
                    ChatGPTApplication chatGPTApplication = ChatGPTApplication.instance;
                    AnalyticsProvider provider = AnalyticsProvider.getInstance();
                    FirebaseAnalytics firebaseAnalytics = provider.firebaseAnalytics;
                    // If the analytics field was never set, this throws before anything is logged;
                    // the rename itself has already happened.
                    if (firebaseAnalytics == null) {
                        Intrinsics.throwUninitializedProperty("firebaseAnalytics");
                        throw null;
                    }
                    firebaseAnalytics.delegate.logEvent(bundle, null, substring, false);
                }
                return unit;
        }
    }
}
