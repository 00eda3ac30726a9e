/*
 * Wraps a list of topics. Equality ignores order: it compares sizes first and then sets, and
 * hashCode uses the same set so that it stays consistent with equals.
 */
package app.topics2

import java.util.Objects

class TopicList(val topics: List<TopicItem>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicList) return false
        // Sizes are compared on the lists, so [a, a, b] equals [a, b, b], but [a, b] does not
        // equal [a, a, b].
        if (topics.size != other.topics.size) return false
        // Order does not matter, only the contained topics.
        val topicsSet: HashSet<TopicItem> = HashSet<TopicItem>(topics)
        val otherTopicsSet: HashSet<TopicItem> = HashSet<TopicItem>(other.topics)
        return topicsSet == otherTopicsSet
    }

    override fun hashCode(): Int {
        return Objects.hash(*arrayOf<Any>(HashSet<TopicItem>(topics)))
    }

    override fun toString(): String {
        return "Topics=" + topics
    }
}
