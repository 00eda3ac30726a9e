/*
 * Opens one of a message's first four links through the adapter's actionFifth, with the
 * constructor index choosing the link. Each branch first checks that the links list is non-null
 * and long enough, so a missing link makes the click do nothing. The chosen entry is cast to
 * LinkWebItem to read its link.
 */
package app.chat

import android.view.View
import solmenia.app.chatgpt.model.LinkWebItem
import solmenia.app.chatgpt.model.Message

class MessageLinkClickListener(val message: Message, val adapter: MessageAdapter, val linkIndex: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when(linkIndex) {
            0 -> {
                val links = message.links
                if (links != null && links.size > 0) {
                    adapter.actionFifth((links[0] as LinkWebItem).link)
                }
            }
            1 -> {
                val links = message.links
                if (links != null && links.size > 1) {
                    adapter.actionFifth((links[1] as LinkWebItem).link)
                }
            }
            2 -> {
                val links = message.links
                if (links != null && links.size > 2) {
                    adapter.actionFifth((links[2] as LinkWebItem).link)
                }
            }
            else -> {
                // Any index of 3 or more opens the fourth link, at index 3.
                val links = message.links
                if (links != null && links.size > 3) {
                    adapter.actionFifth((links[3] as LinkWebItem).link)
                }
            }
        }
    }
}
