/*
 * Feature entry with title, subtitle, FeatureType and a resource id that can be reassigned.
 */
package solmenia.app.chatgpt.model

data class NewFeature(
    val title: String,
    val subTitle: String,
    var resourceId: Int,
    val type: FeatureType
)
