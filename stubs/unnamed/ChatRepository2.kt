// Stand-in for androidx.datastore's DataStoreImpl (named only as ChatRepository2): keeps the value of one FileStorage.
// The first read loads the file (a read error goes to the corruption handler) and runs the init tasks (migrations);
// updates are serialized by a mutex and written to the file before the new value is published.
package unnamed

import androidx.datastore.core.CorruptionHandler
import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.IOException

class ChatRepository2(
    @JvmField val storage: FileStorage,
    @JvmField val initTasks: List<*>,
    @JvmField val corruptionHandler: CorruptionHandler<*>,
    @JvmField val scope: CoroutineScope
) : DataStore<PreferencesData> {
    private val mutex = Mutex()
    private val state = MutableStateFlow<PreferencesData?>(null)

    override val data: Flow<PreferencesData> = flow {
        ensureLoaded()
        emitAll(state.filterNotNull())
    }

    override suspend fun updateData(transform: suspend (t: PreferencesData) -> PreferencesData): PreferencesData {
        ensureLoaded()
        return mutex.withLock {
            val current = state.value!!
            val next = transform(PreferencesData(current.asMap() as Map<PreferenceKey, Any>))
            if (next.asMap() != current.asMap()) {
                withContext(Dispatchers.IO) { storage.write(next) }
                state.value = next
            }
            next
        }
    }

    /** Used by the init tasks while the store is loading: applies transform and writes the result. */
    suspend fun transformDuringInit(transform: suspend (t: PreferencesData) -> PreferencesData) {
        val current = state.value ?: PreferencesData()
        val next = transform(current)
        if (next.asMap() != current.asMap()) {
            withContext(Dispatchers.IO) { storage.write(next) }
        }
        state.value = next
    }

    private suspend fun ensureLoaded() {
        if (state.value != null) {
            return
        }
        mutex.withLock {
            if (state.value != null) {
                return
            }
            val loaded = try {
                withContext(Dispatchers.IO) { storage.read() }
            } catch (e: IOException) {
                corruptionHandler.handleCorruption(e) as PreferencesData
            }
            state.value = loaded
            for (task in initTasks) {
                @Suppress("UNCHECKED_CAST")
                (task as suspend (Any?) -> Any?).invoke(this)
            }
        }
    }
}
