/*
 * Suspend extensions on ChatSource that start it, collect the repository's chat flow once the init
 * signal fires, or return a stored FailureResult instead of loading and fetching.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer

object ChatSourceTasks {
    @JvmStatic
    suspend fun ChatSource.startRepository() {
        start()
    }

    @JvmStatic
    suspend fun ChatSource.collectChatFlow() {
        (initState.signal as Signal).awaitSignal()
        // Equivalent to conflate, so a slow collector only receives the latest chat value.
        getRepository().chatFlow.buffer(0, BufferOverflow.DROP_OLDEST)
            .collect(ChatSourceCollector(this, 0))
    }

    @JvmStatic
    suspend fun ChatSource.awaitResult(): Any? {
        val state = loadStatus.getState()
        return if (state is FailureResult) {
            state
        } else {
            try {
                load()
            } catch (e: Throwable) {
                return Failure3(e, -1)
            }
            fetchResult(false) as Result2
        }
    }
}
