/*
 * Value type for one date: equality and the hash code use only the date, so two objects holding
 * equal Date values are interchangeable as map keys or set members.
 */
package app.config

import java.util.Date

class Gpt4DailyUsage(val date: Date) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Gpt4DailyUsage) return false

        return date == other.date
    }

    override fun hashCode(): Int {
        return date.hashCode()
    }

    override fun toString(): String {
        return "GPT4PerDay(count=0, date=$date)"
    }
}
