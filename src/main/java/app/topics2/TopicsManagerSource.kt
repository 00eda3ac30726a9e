/*
 * Chooses how a topics request is built. Variant 1 also passes shouldRecordObservation to the
 * builder, and any other value falls back to TopicsSource's request, which sets only the SDK name.
 */
package app.topics2

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager

class TopicsManagerSource(
    manager: TopicsManager,
    private val variant: Int,
) : TopicsSource(manager)
{
    override fun buildRequest(request: TopicsRequest) : GetTopicsRequest = when (variant) {
        1 -> GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .setShouldRecordObservation(request.shouldRecordObservation)
            .build()
        else -> super.buildRequest(request)
    }
}
