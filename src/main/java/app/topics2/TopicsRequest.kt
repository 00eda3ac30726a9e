/*
 * Carries the inputs for a topics request; toString labels it like the platform request it
 * becomes.
 */
package app.topics2

data class TopicsRequest(
    val adsSdkName: String,
    val shouldRecordObservation: Boolean
) {
    override fun toString(): String {
        return "GetTopicsRequest: adsSdkName=" + adsSdkName + ", shouldRecordObservation=" + shouldRecordObservation
    }
}
