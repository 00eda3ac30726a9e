/*
 * One helper runs a transform and sets the frozen flag on its result; the other gives the
 * transform a fresh, unfrozen copy to mutate.
 */
package unnamed

import java.util.LinkedHashMap

suspend fun applyAndMark(
    preferences: PreferencesData,
    transform: suspend (PreferencesData) -> PreferencesData
): PreferencesData {
    val result = transform(preferences)
    // Mark the returned preferences as frozen
    result.frozen.flag.set(true)
    return result
}

suspend fun copyAndTransform(
    preferences: PreferencesData,
    transform: suspend (PreferencesData) -> Unit
): PreferencesData {
    val map = preferences.asMap()
    // The new LinkedHashMap keeps the original entries untouched and in their order.
    val copy = PreferencesData(LinkedHashMap(map), false)
    transform(copy)
    return copy
}
