/*
 * Collects mapping entries and a set of observers. Each entry is keyed by an instance key built
 * from its definition's type, qualifier and scope. Identity rests on a random UUID made at
 * construction, so equality and hashing follow that id rather than the cache's contents.
 */
package app.sync

import app.factory.ComposeFormat
import app.factory.MappingEntry
import app.util.DefinitionKeyUtils
import java.util.UUID

class MappingCache(private val enabled: Boolean) {
    val id = UUID.randomUUID().toString()
    val observers = HashSet<ComposeFormat>()

    val mappings = HashMap<String, MappingEntry>()
    val removedKeys = HashSet<String>()
    val log = ArrayList<String>()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MappingCache

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    fun isEnabled() = enabled

    fun addMapping(entry: MappingEntry) {
        val definition = entry.definition
        val mapping = DefinitionKeyUtils.createInstanceKey(
            definition.type,
            definition.qualifier,
            definition.scope
        )
        // An entry whose key matches an existing one replaces it.
        mappings[mapping] = entry
    }

    fun addObserver(observer: ComposeFormat) {
        observers.add(observer)
    }
}
