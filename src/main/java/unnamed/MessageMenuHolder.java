/*
 * Builds the long-press menu of a message row and sends each tap to one of the adapter's
 * callbacks. The constructor makes the holder the root view's context-menu listener.
 * onCreateContextMenu adds the items, prefixes each title with an icon span, colours it and makes
 * the holder every item's click listener. onMenuItemClick therefore receives each tap and
 * dispatches on the item id.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Message;

/**
 * Row of MessageListAdapter with a long-press menu of message actions. Item ids are the adapter's
 * action positions (copy 0, share, select text, regenerate, delete, speak); regenerate and speak
 * are offered on bot replies only.
 */
public abstract class MessageMenuHolder extends RecyclerView.ViewHolder
        implements View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {
    public final MessageListAdapter adapter;
    public final boolean isBot;

    public MessageMenuHolder(MessageListAdapter adapter, View root, boolean isBot) {
        super(root);
        this.adapter = adapter;
        this.isBot = isBot;
        // Without this registration a long press opens no menu, and neither method below runs.
        root.setOnCreateContextMenuListener(this);
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        // Copy's id is the literal 0, not an adapter field, and onMenuItemClick tests it before
        // any of the adapter's index fields.
        menu.add(0, 0, 0, R.string.menu_title_copy);
        menu.add(0, adapter.shareIndex, 1, R.string.menu_title_share);
        menu.add(0, adapter.selectTextIndex, 2, R.string.menu_title_select_text);
        if (isBot) {
            menu.add(0, adapter.regenerateIndex, 3, R.string.menu_title_regenerate);
            menu.add(0, adapter.speakIndex, 4, R.string.menu_title_speak);
        }
        // The third argument orders the items, so delete stays last even when the two bot-only
        // items are added.
        menu.add(0, adapter.deleteIndex, 5, R.string.menu_title_delete_message);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            item.setOnMenuItemClickListener(this);
            // Six leading spaces leave room for the icon, which replaces the first one.
            SpannableString title = new SpannableString("      " + item.getTitle());
            // A null icon for this id leaves the title with only its leading spaces.
            Drawable icon = MessageListAdapter.getActionIcon(adapter, item.getItemId());
            if (icon != null) {
                // ImageSpan draws the icon within its bounds, so they are set to the intrinsic
                // size first.
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                title.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int color = item.getItemId() == adapter.deleteIndex ? R.color.delete_item_popup_menu : R.color.item_title_popup_menu;
            title.setSpan(new ForegroundColorSpan(adapter.context.getColor(color)), 0, title.length(), 0);
            item.setTitle(title);
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int position = getAdapterPosition();
        // A removed or not yet laid out row (position -1) ignores stale menu taps.
        if (position < 0 || position >= adapter.messages.size() || !(adapter.messages.get(position) instanceof Message)) {
            return true;
        }
        // The guard above has already checked that this entry is a Message.
        Message message = (Message) adapter.messages.get(position);
        int id = item.getItemId();
        if (id == 0) {
            adapter.onCopy.invoke(message.getText());
        } else if (id == adapter.shareIndex) {
            adapter.onShare.invoke(message.getText());
        } else if (id == adapter.selectTextIndex) {
            adapter.onSelectText.invoke(message.getText());
        } else if (id == adapter.regenerateIndex) {
            // Regenerate and delete get the row position; the other actions get the message text.
            adapter.onRegenerate.invoke(position);
        } else if (id == adapter.deleteIndex) {
            adapter.onDelete.invoke(position);
        } else if (id == adapter.speakIndex) {
            adapter.onSpeak.invoke(message.getText());
        }
        // Every id, matched or not, is reported as handled.
        return true;
    }
}
