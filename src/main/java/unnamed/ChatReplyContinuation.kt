/*
 * Loads a snapshot value from the repository and runs each queued action against a StateEditor
 * that shares a mutex, a flag and the value holder, then clears the queue. Once the actions
 * finish, the flag is set under the mutex. The result pairs the final value with its hash code (0
 * for null) and the repository's current version count.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ChatReplyContinuation(
    private val repository: ChatSource,
    private val input: Input
) : suspend () -> StateSnapshot {

    override suspend fun invoke(): StateSnapshot {
        val mutex = Mutex()
        val flag = Ref.BooleanRef()
        val job = Ref.ObjectRef<Any?>()
        job.element = ChatSource.loadSnapshot(repository, true).value
        val editor = StateEditor(mutex, flag, job, repository)
        // Pending actions run once against the editor, then are dropped.
        val list = input.pendingActions as List<*>?
        if (list != null) {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                @Suppress("UNCHECKED_CAST")
                val step = iterator.next() as suspend (StateEditor) -> Unit
                step.invoke(editor)
            }
        }
        input.pendingActions = null
        mutex.withLock {
            flag.element = true
        }
        // job.element is shared with the editor, so it is read only after every action has run.
        val value = job.element
        val hash = value?.hashCode() ?: 0
        val count = repository.versionSource().read()
        return StateSnapshot(value, hash, count)
    }
}
