/*
 * Wraps one sendMessage call on a ChatViewModel in a Runnable so the call can be posted and run
 * later.
 */
package app.chat

import solmenia.app.chatgpt.model.Message

class SendMessageTask(val obj: ChatViewModel, val message: Message, val kind: Int) : Runnable {
    override fun run() {
        // Kind 0 passes false as the second argument, and every other kind, 1 included, passes
        // true; the third argument is null in all cases.
        if (kind == 0) {
            val viewModel: ChatViewModel = obj
            val pending: Message = message
            viewModel.sendMessage(pending, false, null)
        } else if (kind != 1) {
            val viewModel: ChatViewModel = obj
            val pending: Message = message
            viewModel.sendMessage(pending, true, null)
        } else {
            val viewModel: ChatViewModel = obj
            val pending: Message = message
            viewModel.sendMessage(pending, true, null)
        }
    }
}
