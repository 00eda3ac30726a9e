/*
 * Callback for list updates. With type 0 it expects an Int and, when the Int is zero or more,
 * removes that row and resets selectedIndexState to -1. With any other type it expects a Boolean
 * and, when true, empties the adapter and turns loadingState off.
 */
package app.chat

class ConversationObserver(
    private val fragment: ConversationListFragment,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                val value = data as Int
                value.takeIf { it >= 0 }?.let {
                    fragment.conversationAdapter.removeAt(it)
                    fragment.getViewModel().selectedIndexState.value = -1
                }
            }
            else -> {
                val result = data as Boolean
                result.takeIf { it }?.let {
                    fragment.conversationAdapter.clearItems()
                    fragment.getViewModel().loadingState.value = false
                }
            }
        }
    }
}
