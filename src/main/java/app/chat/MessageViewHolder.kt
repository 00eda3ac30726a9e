/*
 * Holds a message row bound through MessageLinksBinding and attaches a long-press context menu
 * with copy, revise, custom-prompt and delete entries. onCreateContextMenu adds and styles the
 * entries and registers this holder as their click listener. onMenuItemClick maps the chosen item
 * id back to one of the adapter's action callbacks for the message at the holder's current
 * position. The ids other than copy come from adapter.kindFirst, kindSecond and kindThird, so they
 * must differ from each other and from 0 for each entry to reach its own action.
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
import solmenia.app.chatgpt.databinding.MessageLinksBinding
import solmenia.app.chatgpt.model.Message

class MessageViewHolder(val adapter: MessageAdapter, val binding: MessageLinksBinding) : RecyclerView.ViewHolder(binding.root), View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {

    init {
        // Registered once per holder; the menu itself is rebuilt on each long press from the
        // current adapter strings and ids.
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
            // Each title is prefixed with six spaces. When resolveIcon returns a drawable, the
            // first space is covered by an ImageSpan sized to the drawable's intrinsic bounds,
            // leaving five spaces between icon and text.
            val spannableString = SpannableString("      ${item.title}")
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
                spannableString.setSpan(ImageSpan(drawable, 0), 0, 1, 33)
            }
            // The whole title is tinted with one of two colors chosen by whether the API level is
            // 24 or higher. The delete entry then gets a second color span over the same full
            // range.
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
        // The position is range-checked before use because adapterPosition can be -1
        // (RecyclerView.NO_POSITION) while the holder is detached or being rebound.
        if (position >= 0 && position < adapter.items.size) {
            // A row that is not a Message returns false, so the click is reported as unhandled; a
            // stale position or an unknown item id still returns true.
            val message = adapter.items[adapterPosition] as? Message ?: return false
            val itemId = menuItem.itemId
            // Copy, revise and custom prompt receive the message text, while delete receives the
            // adapter position.
            if (itemId == 0) {
                adapter.actionFirst(message.text)
            } else if (itemId == adapter.kindFirst) {
                adapter.actionSecond(message.text)
            } else if (itemId == adapter.kindSecond) {
                adapter.actionThird(message.text)
            } else if (itemId == adapter.kindThird) {
                adapter.actionFourth(adapterPosition)
            }
        }
        return true
    }
}
