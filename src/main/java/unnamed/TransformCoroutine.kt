/*
 * Runs one of two suspend bodies chosen by kind. Kind 0 calls load(true) on a ChatRepository2 and
 * wraps the result, or any Throwable as a Failure3, in NavArgType. Kind 1 emits a JobHolder's
 * value to the collector and then clears the holder.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Two suspend bodies sharing one class, selected by kind.
class TransformCoroutine private constructor(
    val kind: Int,
    private val collector: FlowCollector<Any?>?,
    private val source: Any?
) {
    constructor(collector: FlowCollector<Any?>, holder: JobHolder) : this(1, collector, holder)

    constructor(viewModel: ChatRepository2) : this(0, null, viewModel)

    suspend operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewModel = source as ChatRepository2
                val result = try {
                    viewModel.load(true)
                } catch (e: Throwable) {
                    // Catching Throwable also turns cancellation into a Failure3 result.
                    Failure3(e, viewModel.levelCreator.index())
                }
                return NavArgType(result, true)
            }
            else -> {
                val holder = source as JobHolder
                val actual = holder.value
                // The marker stands for a held null value.
                val binding = if (actual === UninitializedMarker.NULL) null else actual
                collector!!.emit(binding)
                // Cleared after the emit, so the holder no longer keeps the value.
                holder.value = null
                return Unit
            }
        }
    }
}
