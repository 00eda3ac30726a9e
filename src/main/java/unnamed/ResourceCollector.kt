/*
 * Reads preferences from the file at path through fileSystem, and refuses to read once closed.
 * readData hands off to loadWithCleanup, which checks the AtomicBoolean in closedFlag. After close
 * it reports an illegal state and returns null; otherwise it parses the buffered source with
 * ContentLoader and closes it.
 */
package unnamed

import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class ResourceCollector(
    val fileSystem: Executors2,
    val path: Constants
) : DataReadScope {

    val closedFlag = AtomicHolder(3)

    final override suspend fun readData(): Any? {
        return loadWithCleanup(this)
    }

    private suspend fun loadWithCleanup(scope: ResourceCollector): Any? {
        if ((scope.closedFlag.value as AtomicBoolean).get()) {
            ErrorReporter.reportIllegalState("This scope has already been closed.")
            return null
        }
        return try {
            SourceBuffers.buffer(scope.fileSystem.source(scope.path)).use { ContentLoader.parsePreferences(it) }
        } catch (ex: FileNotFoundException) {
            // Read again only if the file exists now, otherwise hand back a fresh value
            if (!scope.fileSystem.exists(scope.path)) {
                // A file that is still missing gives a new PreferenceMap(true) rather than an
                // error. A second FileNotFoundException from the retry propagates.
                PreferenceMap(true)
            } else {
                SourceBuffers.buffer(scope.fileSystem.source(scope.path)).use { ContentLoader.parsePreferences(it) }
            }
        }
    }

    final override fun close() {
        (closedFlag.value as AtomicBoolean).set(true)
    }
}
