// Stand-in for library suspend lambdas merged by R8 (named only as ChatRequest, with a kind). Kinds constructed:
// 7 (datastore's migration init task: runs the preferences migrations on the loading store, then cleans them up) and
// 12 (DataStoreHolder.collectOnce: reads the first preferences value and hands it to the collector).
package unnamed

import kotlinx.coroutines.flow.first

class ChatRequest(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int
) : suspend (Any?) -> Any? {
    constructor(first: Any?, continuation: Any?, kind: Int) : this(first, null, continuation, kind)

    override suspend fun invoke(arg: Any?): Any? {
        when (kind) {
            7 -> {
                val store = arg as ChatRepository2
                val migrations = (first as List<*>).map { it as PreferencesMigration }
                val done = ArrayList<PreferencesMigration>()
                store.transformDuringInit { current ->
                    var value = current
                    for (migration in migrations) {
                        if (migration.shouldMigrate(value)) {
                            value = migration.migrate(value)
                            done.add(migration)
                        }
                    }
                    value
                }
                // The old copies go only after the migrated values are stored.
                for (migration in done) {
                    migration.cleanUp()
                }
                return kotlin.Unit
            }
            12 -> {
                val holder = first as DataStoreHolder
                val preferences = holder.dataStore.data.first()
                (second as (Any?) -> Any?).invoke(preferences)
                return preferences
            }
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}
