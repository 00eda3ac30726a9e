package app.work

import java.util.concurrent.Executor

/**
 * Executor which can run  `Runnable`s directly, without using a thread.
 */
enum class DirectExecutor : Executor {
    INSTANCE;

    /**
     * Runs on the caller's thread, so exceptions from the command reach the caller of execute.
     */
    override fun execute(command: Runnable) {
        command.run()
    }

    override fun toString(): String {
        return "DirectExecutor"
    }
}
