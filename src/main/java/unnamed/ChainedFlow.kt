/*
 * Wraps an upstream DataFlow with a suspend transform, and which constructor is used picks one of
 * two collect modes. In mode 0 the transform runs once against a SafeCollectorSink around the
 * collector, and then upstream is collected directly. In mode 1 upstream is collected through a
 * TransformProperties built from the collector and the transform.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class ChainedFlow : DataFlow {

    val state: Int
    val upstream: DataFlow
    val transform: suspend (Any?) -> Any?

    constructor(upstream: DataFlow, transform: suspend (Any?) -> Any?) {
        this.state = 1
        this.upstream = upstream
        this.transform = transform
    }

    constructor(transform: suspend (Any?) -> Any?, upstream: DataFlow) {
        this.state = 0
        this.transform = transform
        this.upstream = upstream
    }

    override suspend fun collect(collector: fp1) {
        if (state == 0) {
            // Run the transform on a safe collector first, then collect the upstream flow
            val safeCollectorSink = SafeCollectorSink(collector, coroutineContext)
            try {
                transform(safeCollectorSink)
            } finally {
                // Release happens even when the transform throws, and in that case upstream is not
                // collected.
                safeCollectorSink.releaseIntercepted()
            }
            upstream.collect(collector)
        } else {
            val transformProperties = TransformProperties(3, collector, transform)
            upstream.collect(transformProperties)
        }
    }
}
