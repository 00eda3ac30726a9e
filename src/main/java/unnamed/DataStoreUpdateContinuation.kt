/*
 * Helpers that keep values in step with ChatRepository2: one reloads a held value and version
 * counter, and the other applies an updater to the stored value and writes only real changes.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

suspend fun updateCounterFromStore(jobHolder: JobHolder, store: ChatRepository2, counter: IntHolder) {
    try {
        jobHolder.value = store.readData()
        val versionProvider = store.versionProvider()
        counter.value = versionProvider.currentVersion()
    } catch (e: DataReadException) {
        // Reading failed: write the held value back and take the counter from that write
        counter.value = store.writeData(jobHolder.value, true)
    }
}

suspend fun <T> updateDataStoreValue(context: CoroutineContext, store: ChatRepository2, updater: suspend (ChatResult<T>) -> T): T {
    val preferencesData: ChatResult<T> = store.readState(true)
    val calculatedValue = withContext(context) { updater(preferencesData) }
    // The state records its value's hash, so a mismatch means the updater changed the value in
    // place; that update fails with an illegal-state error and nothing is written.
    if (preferencesData.value.hashCode() == preferencesData.hash) {
        // An unchanged result skips the write but is still returned.
        if (preferencesData.value != calculatedValue) {
            store.writeData(calculatedValue, true)
        }
        return calculatedValue
    } else {
        CoroutineErrors.illegalState("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
    }
}
