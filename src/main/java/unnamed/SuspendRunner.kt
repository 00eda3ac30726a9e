package unnamed

object SuspendRunner {

    /**
     * Lets [collector] gather callbacks, then runs each of them; the first failure
     * is rethrown with later failures added to it as suppressed.
     */
    suspend fun runAll(listeners: List<suspend () -> Unit>, collector: CallbackCollector) {
        val callbacks = mutableListOf<suspend () -> Unit>()
        collector.collect {
            callbacks.addAll(listeners)
        }

        var error: Throwable? = null
        // Every callback runs, even after an earlier one fails.
        for (callback in callbacks) {
            runCatching {
                callback()
            }.onFailure { failure ->
                if (error == null) {
                    error = failure
                } else {
                    error?.addSuppressed(failure)
                }
            }
        }

        // Throws only after all callbacks have run.
        error?.let { throw it }
    }
}
