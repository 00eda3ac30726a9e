/*
 * Handles results from conversation and assistant dialogs, with its behavior chosen by a kind code
 * fixed at construction. Kind 0 takes a menu choice and opens either a rename dialog, whose
 * callback is a new listener of kind 1, or a delete confirmation. Kind 1 applies the typed name,
 * refreshes that row and logs an analytics event. Any other kind asks to confirm deleting an
 * assistant, and every branch returns Unit.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Assistant;
import solmenia.app.chatgpt.model.Conversation;

import java.io.Serializable;

public final class ConversationActionListener implements Function1<Object, Object> {
    public final int kind;
    public final Fragment fragment;
    /**
     * Holds a Conversation for kinds 0 and 1 and an Assistant otherwise; the casts below throw
     * ClassCastException if kind and target do not match.
     */
    public final Serializable target;
    /**
     * Adapter row to refresh after a rename; it is passed on unchanged to the follow-up callbacks.
     */
    public final int position;

    public ConversationActionListener(Fragment fragment, Serializable target, int position, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.target = target;
        this.position = position;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int position = this.position;
        Serializable target = this.target;
        Fragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) fragment;
                Conversation conversation = (Conversation) target;
                int intValue = ((Integer) value).intValue();
                // Choice 0 means rename; every other value falls through to delete confirmation.
                if (intValue == 0) {
                    Context context = chatFragment.getContext();
                    // A detached fragment has no context, so the rename dialog is silently
                    // skipped, whereas the delete branch uses requireContext and would throw
                    // instead.
                    if (context != null) {
                        DialogUtils.showRenameDialog(context, conversation.getName(), (Function1) new ConversationActionListener(chatFragment, conversation, position, 1));
                    }
                } else {
                    Context context = chatFragment.requireContext();
                    String title = chatFragment.getString(R.string.delete_question);
                    String message = chatFragment.getString(R.string.confirm_clear_all_msg);
                    String deleteLabel = chatFragment.getString(R.string.delete);
                    ConversationDialogCallback conversationDialogCallback = new ConversationDialogCallback(chatFragment, conversation, position, 1);
                    DialogUtils.showAlertDialog(context, title, message, deleteLabel, true, conversationDialogCallback, null, 128);
                }
                return unit;
            case 1:
                ChatFragment renamingFragment = (ChatFragment) fragment;
                Conversation renamedConversation = (Conversation) target;
                String newName = (String) value;
                // An empty name is ignored, leaving the conversation and the list untouched.
                if (newName.length() > 0) {
                    ConversationListLoader viewModel = renamingFragment.getViewModel();
                    viewModel.renameConversation(renamedConversation, newName);
                    RecyclerView.Adapter adapter = renamingFragment.conversationAdapter;
                    adapter.notifyItemChanged(position);
                    String name = "zz_rename_conversation";
                    // Caps the event name at 40 characters; this 22-character name passes through
                    // whole, since min(40, 22) is 22.
                    name = name.substring(0, Math.min(40, name.length()));
                    Bundle bundle = new Bundle();
                    FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
                    // The event is logged with an empty bundle, so it carries no parameters.
                    firebaseAnalytics.delegate.logEvent(bundle, null, name, false);
                }
                return unit;
            // Any kind other than 0 or 1 lands here, so the fragment must be an AssistantFragment
            // and the target an Assistant.
            default:
                AssistantFragment assistantFragment = (AssistantFragment) fragment;
                Assistant assistant = (Assistant) target;
                Context context = assistantFragment.requireContext();
                String title = assistantFragment.getString(R.string.delete_question);
                String message = assistantFragment.getString(R.string.confirm_clear_all_msg);
                String deleteLabel = assistantFragment.getString(R.string.delete);
                DialogUtils.showAlertDialog(context, title, message, deleteLabel, true, new ConversationDialogCallback(assistantFragment, assistant, position, 0), null, 128);
                return unit;
        }
    }
}
