/*
 * Wraps one of three deferred actions in a Runnable, picked by a kind code that each public
 * constructor fixes: sending a transport event to the transport's listener, applying a lifecycle
 * event to a registry, or handing a file to T_2.a. The dispatched flag is passed on to the
 * listener, makes the lifecycle event apply only once, or triggers a second T_2.a call.
 */
package app.runtime

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import io.realm.T_2
import io.realm.W_2
import java.io.File

class DeferredDispatch private constructor(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
    var dispatched: Boolean,
) : Runnable {

    constructor(target: Transport, argument: TransportEvent, dispatched: Boolean) : this(0, target, argument, dispatched)

    /**
     * The event is stored in target and the registry in argument, the reverse of the other
     * constructors, and run depends on that order.
     */
    constructor(registry: LifecycleRegistry, event: Lifecycle.Event) : this(1, event, registry, dispatched = false)

    constructor(argument: File?, target: W_2, dispatched: Boolean) : this(2, target, argument, dispatched)

    override fun run() {
        when (kind) {
            0 -> (target as Transport).listener.onEvent(argument as TransportEvent, dispatched)
            1 -> {
                if (!dispatched) {
                    (argument as LifecycleRegistry).handleLifecycleEvent(target as Lifecycle.Event)
                    dispatched = true
                }
            }
            else -> (target as W_2).run {
                (argument as File?)?.let { T_2.a(it, d) }
                if (dispatched) {
                    T_2.a(File(io.realm.internal.j.a), null)
                }
            }
        }
    }
}
