// Stand-in for datastore-preferences' PreferenceDataStore (named only as StoreHandle): wraps the store that does the
// work and hands out its data and updates.
package unnamed

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow

class StoreHandle(@JvmField val store: DataStore<PreferencesData>) : DataStore<PreferencesData> {
    override val data: Flow<PreferencesData>
        get() = store.data

    override suspend fun updateData(transform: suspend (t: PreferencesData) -> PreferencesData): PreferencesData =
        store.updateData(transform)
}
