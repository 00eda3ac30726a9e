package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;

/**
 * The chat screen's "more" popup: rename, new chat, history (the conversation sheet) and delete. Every item, known or
 * not, counts as handled. The rename dialog hands its text to invoke(String); the delete
 * confirmation runs invoke().
 */
public final class ChatMoreMenuListener implements PopupMenu.OnMenuItemClickListener, Function1<Object, Unit>, Function0<Unit> {
    public final Context context;
    public final ChatConversationFragment fragment;

    public ChatMoreMenuListener(Context context, ChatConversationFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_rename) {
            // A null title becomes an empty string for the rename dialog.
            String title = fragment.getViewModel().title;
            DialogUtils.showRenameDialog(context, title == null ? "" : title, (Function1) this);
        } else if (id == R.id.menu_new_chat) {
            fragment.getViewModel().startNewChat();
            // startNewChat changes the list the adapter shows, so the full refresh comes after it.
            fragment.messageAdapter.notifyDataSetChanged();
            FragmentChatConversationBinding binding = fragment.getBinding();
            binding.layoutInput.edittextInput.setText("");
            binding.layoutInput.edittextInput.requestFocus();
            logEvent("zz_new_chat");
        } else if (id == R.id.menu_history) {
            // The history sheet opens only while the activity is alive; a chosen conversation replaces this chat.
            if (fragment.getActivity() != null && !fragment.requireActivity().isFinishing() && !fragment.requireActivity().isDestroyed()) {
                ChatFragment sheet = new ChatFragment(new FragmentItemCallback(fragment, 2));
                sheet.show(fragment.getChildFragmentManager(), sheet.getTag());
            }
        } else if (id == R.id.menu_delete) {
            // A detached fragment has no context: the click is consumed and no dialog shows.
            Context localContext = fragment.getContext();
            if (localContext == null) {
                return true;
            }
            DialogUtils.showAlertDialog(localContext, fragment.getString(R.string.delete_question),
                    fragment.getString(R.string.confirm_clear_all_msg), fragment.getString(R.string.delete), true, this, null, 128);
        }
        return true;
    }

    // The new name from the rename dialog; an empty name renames nothing.
    @Override
    public final Unit invoke(Object newName) {
        String name = String.valueOf(newName);
        if (name.length() > 0) {
            fragment.getViewModel().renameConversation(name);
            logEvent("zz_rename_conversation");
        }
        return Unit.INSTANCE;
    }

    // The confirmed delete: the conversation goes and the screen starts a new chat.
    @Override
    public final Unit invoke() {
        fragment.getViewModel().deleteConversation();
        fragment.getViewModel().startNewChat();
        fragment.messageAdapter.notifyDataSetChanged();
        logEvent("zz_delete_conversation");
        return Unit.INSTANCE;
    }

    // Event names are cut to the 40 characters Firebase allows.
    private static void logEvent(String name) {
        String eventName = name.substring(0, Math.min(40, name.length()));
        AnalyticsProvider.getInstance().firebaseAnalytics.delegate.logEvent(new Bundle(), null, eventName, false);
    }
}
