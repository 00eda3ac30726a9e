/*
 * Fetches ad topics from the platform TopicsManager and turns them into a TopicList. buildRequest,
 * which subclasses can override, turns a TopicsRequest into a GetTopicsRequest. getTopics then
 * suspends until the manager's callback reports a result or an error.
 */
package app.topics2

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.os.OutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.ArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

open class TopicsSource(
    private val manager: TopicsManager
) {
    open fun buildRequest(request: TopicsRequest) : GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .build()
    }

    open suspend fun getTopics(request: TopicsRequest) = fetchTopics(this, request)

    companion object {
        private suspend fun fetchTopics(source: TopicsSource, request: TopicsRequest): TopicList {
            val request = source.buildRequest(request)
            // Bridges the callback API into a suspend call: onResult resumes with the response,
            // and onError makes getTopics throw that error.
            val response: GetTopicsResponse = suspendCancellableCoroutine { continuation ->
                source.manager.getTopics(request,
                    { r: Runnable -> r.run() },
                    object : OutcomeReceiver<GetTopicsResponse, Exception> {
                        override fun onResult(result: GetTopicsResponse) {
                            continuation.resume(result)
                        }

                        override fun onError(error: Exception) {
                            continuation.resumeWithException(error)
                        }
                    })
            }

            val topics: MutableList<TopicItem> = ArrayList()
            // Each platform topic becomes a TopicItem of taxonomy version, topic id and model
            // version; an empty response yields an empty TopicList.
            for (topic in response.topics) {
                topics.add(TopicItem(topic.taxonomyVersion, topic.topicId, topic.modelVersion))
            }

            return TopicList(topics)
        }
    }
}
