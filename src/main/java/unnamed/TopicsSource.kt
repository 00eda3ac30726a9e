/*
 * Wraps the Topics API's callback-based getTopics in a suspend call and converts its response into
 * a TopicsResult. fetchTopics builds a request with createRequest, suspends until the callback
 * resumes it, then maps the response with toTopicsResult. Subclasses may override any of these
 * steps.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.ArrayList

abstract class TopicsSource(val topicsManager: TopicsManager) {

    open fun createRequest(params: TopicsRequestParams): GetTopicsRequest {
        val builder = ApiCompatHelper.newTopicsRequestBuilder()
        return ApiCompatHelper
            .setAdsSdkName(builder)
            .build()
    }

    /**
     * Each topic is copied field by field into a Topic2, in response order. The second result
     * argument is always DefaultInstances.emptyTopics.
     */
    open fun toTopicsResult(response: GetTopicsResponse): TopicsResult {
        val topics = ArrayList<Topic2>()
        for (item in response.topics) {
            topics.add(
                Topic2(
                    item.taxonomyVersion,
                    item.modelVersion,
                    item.topicId
                )
            )
        }
        return TopicsResult(topics, DefaultInstances.emptyTopics)
    }

    open suspend fun fetchTopics(params: TopicsRequestParams): TopicsResult {
        return fetchTopicsSuspend(this, params)
    }

    companion object {
        private suspend fun fetchTopicsSuspend(
            source: TopicsSource,
            params: TopicsRequestParams
        ): TopicsResult {
            val request = source.createRequest(params)
            // TopicsCallback receives the continuation and resumes it. Cancelling the caller
            // cancels this wait.
            val response = suspendCancellableCoroutine<GetTopicsResponse> { f ->
                source.topicsManager.getTopics(
                    request,
                    TopicsCallbackNoop(2),
                    TopicsCallback(f)
                )
            }
            return source.toTopicsResult(response)
        }
    }
}
