package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import solmenia.app.chatgpt.api.parameters.ChatMessage
import solmenia.app.chatgpt.api.parameters.ChatParameters
import solmenia.app.chatgpt.api.response.ChatResponse
import solmenia.app.chatgpt.model.AIModel

/**
 * What the assistant screens' request coroutines share: one completion through the provider
 * dispatcher (IntentHelper.generateChatResponse picks Gemini, Claude, Grok, DeepSeek or OpenAI by
 * model name), the analytics events and the connectivity check.
 */
object AssistantCompletion {

    /** Sends the messages to the model; a failure comes back as a failed Result. */
    @JvmStatic
    suspend fun request(model: AIModel, messages: List<*>, temperature: Double, topP: Double): Result<ChatResponse> {
        val chatMessages = ArrayList<ChatMessage>()
        for (message in messages) {
            chatMessages.add(message as ChatMessage)
        }
        val parameters = ChatParameters(model.name, chatMessages, temperature, topP, model.maxOutputTokens)
        val result = IntentHelper(0).generateChatResponse(parameters)
        return if (result.isSuccess) {
            Result.success(result.getOrNull() as ChatResponse)
        } else {
            Result.failure(result.exceptionOrNull() ?: Exception())
        }
    }

    /** Logs one analytics event; Firebase caps event names at 40 characters. */
    @JvmStatic
    fun logEvent(name: String) {
        val eventName = name.substring(0, minOf(40, name.length))
        AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, Bundle())
    }

    /** True while the device has a network that reaches the internet. */
    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        val manager = AnalyticsProvider.getContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
