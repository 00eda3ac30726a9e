/*
 * Forwards a click on a message view to the adapter's onItemClick callback; kind 0 and every other
 * kind call it the same way.
 */
package app.chat

import android.view.View

class MessageClickListener(private val messageAdapter: MessageAdapter, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                messageAdapter.onItemClick.invoke()
            }

            else -> {
                messageAdapter.onItemClick.invoke()
            }
        }
    }
}
