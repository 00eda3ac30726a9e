/*
 * Holds a message row bound through MessageTextBinding and gives it the same four-entry long-press
 * menu: copy, revise, custom prompt and delete. The menu entries are created and styled in
 * onCreateContextMenu, which also makes this holder their click listener. onMenuItemClick looks up
 * the message at the holder's current position and forwards it to the matching adapter action.
 * Copy always uses id 0, while the others use adapter.kindFirst, kindSecond and kindThird, which
 * must not collide for the dispatch to pick the right action.
 */
package app.chat

import android.os.Build
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.ContextColorCompat
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.databinding.MessageTextBinding
import solmenia.app.chatgpt.model.Message

class SafeMessageViewHolder(val adapter: MessageAdapter, val binding: MessageTextBinding) : RecyclerView.ViewHolder(binding.root), View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {

    init {
        // Set once in init; Android calls onCreateContextMenu again on every long press, so the
        // labels and ids are read fresh each time.
        binding.root.setOnCreateContextMenuListener(this)
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        menu.add(0, 0, 1, adapter.context.getResources().getString(R.string.menu_title_copy_into_clipboard))
        menu.add(0, adapter.kindFirst, 2, adapter.context.getResources().getString(R.string.menu_title_revise_text))
        menu.add(0, adapter.kindSecond, 3, adapter.context.getResources().getString(R.string.menu_title_custom_prompt))
        menu.add(0, adapter.kindThird, 4, adapter.context.getResources().getString(R.string.menu_title_delete))
        val size = menu.size()
        for (i in 0 until size) {
            val item = menu.getItem(i)
            item.setOnMenuItemClickListener(this)
            val drawable = MessageAdapter.resolveIcon(adapter, item.itemId)
            // Six leading spaces make room for an icon. If MessageAdapter.resolveIcon finds one
            // for the item id, it replaces the first character at intrinsic size, and the other
            // five spaces stay as padding.
            val spannableString = SpannableString("      ${item.title}")
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
                spannableString.setSpan(ImageSpan(drawable, 0), 0, 1, 33)
            }
            // The API-level check at 24 picks which of two colors tints the full title. Delete
            // entries then receive an extra color span across the same range.
            val color = if (Build.VERSION.SDK_INT >= 24) 2131034297 else 2131034178
            spannableString.setSpan(ForegroundColorSpan(ContextColorCompat.getColor(adapter.context, color)), 0, spannableString.length, 0)
            if (item.itemId == adapter.kindThird) {
                spannableString.setSpan(ForegroundColorSpan(ContextColorCompat.getColor(adapter.context, 2131034238)), 0, spannableString.length, 0)
            }
            item.setTitle(spannableString)
        }
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        val position = adapterPosition
        // adapterPosition may be -1 (NO_POSITION) or out of range for a holder that is being
        // rebound, so it is checked against items.size first.
        if (position >= 0 && position < adapter.items.size) {
            // A non-Message item yields false (not handled); every other outcome, including an
            // unmatched id or a rejected position, yields true.
            val message = adapter.items[adapterPosition] as? Message ?: return false
            // The first three entries pass the message text to their action, and delete passes the
            // adapter position instead.
            if (menuItem.itemId == 0) {
                adapter.actionFirst(message.text)
            } else if (menuItem.itemId == adapter.kindFirst) {
                adapter.actionSecond(message.text)
            } else if (menuItem.itemId == adapter.kindSecond) {
                adapter.actionThird(message.text)
            } else if (menuItem.itemId == adapter.kindThird) {
                adapter.actionFourth(adapterPosition)
            }
        }
        return true
    }
}
