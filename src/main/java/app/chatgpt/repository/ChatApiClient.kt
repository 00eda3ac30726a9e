/*
 * Sends chat prompts and image-generation requests either straight to an OpenAI service or through
 * cloud-function endpoints, choosing the route from flags on the shared ConfigHelper instance. The
 * numeric variant decides how requestChatAnswer builds its payload: variant 0 only dispatches to
 * the shared GEMINI or OPENAI instance, variant 1 builds Gemini contents, and any other value
 * builds OpenAI chat messages. Firebase App Check tokens are obtained by suspending on the Play
 * Services task. The replay-protection flag selects both the kind of token and the endpoint that
 * receives it. Chat failures come back as Result.failure carrying a user-facing text, while
 * coroutine cancellation is rethrown rather than wrapped.
 */
package app.chatgpt.repository

import config.ConfigHelper
import app.util.SpeechOfflineUtil

import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.gson.Gson

import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.api.parameters.ChatParameters
import solmenia.app.chatgpt.api.parameters.GeminiChatParameters
import solmenia.app.chatgpt.api.parameters.GeminiContentParameters
import solmenia.app.chatgpt.api.parameters.GeminiGenerationConfigParameters
import solmenia.app.chatgpt.api.parameters.GeminiPartInlineDataParameters
import solmenia.app.chatgpt.api.parameters.GeminiPartParameters
import solmenia.app.chatgpt.api.parameters.ImageParameters
import solmenia.app.chatgpt.api.parameters.OpenAIChatMessageParameters
import solmenia.app.chatgpt.api.parameters.OpenAIChatParameters
import solmenia.app.chatgpt.api.parameters.OpenAIImageVisionContentParameters
import solmenia.app.chatgpt.api.parameters.OpenAIImageVisionURLParameters
import solmenia.app.chatgpt.api.response.ChatResponse
import solmenia.app.chatgpt.api.response.ImageResponse
import solmenia.app.chatgpt.api.response.OpenAIErrorResponse

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CancellationException

import retrofit2.Response

// Variant 0 picks Gemini or OpenAI by model name, 1 talks to Gemini, the others to OpenAI.
class ChatApiClient(val variant: Int) {

    /**
     * Shared instances, one per variant; ROUTE_2, ROUTE_3 and OPENAI all take the same else branch
     * in requestChatAnswer, so they behave alike there.
     */
    companion object {
        val ROUTE_0 = ChatApiClient(0)
        val GEMINI = ChatApiClient(1)
        val ROUTE_2 = ChatApiClient(2)
        val ROUTE_3 = ChatApiClient(3)
        val OPENAI = ChatApiClient(4)

        // Uses a limited-use token when replay protection is enabled.
        private suspend fun fetchAppCheckToken(): String {
            // Bridges the Play Services Task to a coroutine: the success listener resumes with the
            // token string on the main-thread executor, and the failure listener resumes with the
            // task's exception. No cancellation handler is registered, so cancelling the caller
            // does not cancel the Firebase task.
            return suspendCancellableCoroutine { continuation ->
                try {
                    val appCheckToken =
                        if (ConfigHelper.getSharedInstance()!!.useReplayProtectionAppCheck) {
                            FirebaseAppCheck.getInstance().limitedUseAppCheckToken
                        } else {
                            FirebaseAppCheck.getInstance().getAppCheckToken(false)
                        }
                    appCheckToken.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { result ->
                        continuation.resume(result.token)
                    }
                        .addOnFailureListener { error -> continuation.resumeWithException(error) }
                } catch (error: Exception) {
                    // Errors thrown while requesting the token, such as a null ConfigHelper
                    // instance hitting the !!, reach the caller as exceptions; the isActive check
                    // skips resuming a continuation that is no longer active.
                    if (continuation.isActive) {
                        continuation.resumeWithException(error)
                    }
                }
            }
        }

        /**
         * Same steps as fetchAppCheckToken; requestChatAnswer uses this one for the OpenAI-style
         * variants, and only when useAppCheck is set.
         */
        private suspend fun fetchAppCheckTokenWithListener(): String {
            return suspendCancellableCoroutine { continuation ->
                try {
                    val appCheckToken =
                        if (ConfigHelper.getSharedInstance()!!.useReplayProtectionAppCheck) {
                            FirebaseAppCheck.getInstance().limitedUseAppCheckToken
                        } else {
                            FirebaseAppCheck.getInstance().getAppCheckToken(false)
                        }
                    appCheckToken.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { result ->
                        continuation.resume(result.token)
                    }
                        .addOnFailureListener { error -> continuation.resumeWithException(error) }
                } catch (error: Exception) {
                    if (continuation.isActive) {
                        continuation.resumeWithException(error)
                    }
                }
            }
        }
    }

    /**
     * Picks one of three routes: with cloud functions off the request goes directly to the OpenAI
     * service, with cloud functions on but App Check off it goes to the header-based endpoint
     * without a token, and otherwise a token is fetched first. Nothing is caught here, so a failed
     * token fetch or a failed call propagates to the caller.
     */
    suspend fun generateImage(imageParameters: ImageParameters): Response<ImageResponse> {
        if (!ConfigHelper.getSharedInstance()!!.useCloudFunctions) {
            return OpenAiClient.getOpenAiService().generateImages(imageParameters)
        } else if (!ConfigHelper.getSharedInstance()!!.useAppCheck) {
            return CLOUD_FUNCTIONS_WITH_HEADERS.generateImagesWithoutAppCheck(imageParameters)
        }
        // Inline copy of the token bridge: a limited-use token when replay protection is on,
        // otherwise getAppCheckToken with forceRefresh set to false.
        val token = suspendCancellableCoroutine<String> { continuation ->
            try {
                val appCheckToken =
                    if (ConfigHelper.getSharedInstance()!!.useReplayProtectionAppCheck) {
                        FirebaseAppCheck.getInstance().limitedUseAppCheckToken
                    } else {
                        FirebaseAppCheck.getInstance().getAppCheckToken(false)
                    }
                appCheckToken.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { result ->
                    continuation.resume(result.token)
                }.addOnFailureListener { error ->
                    continuation.resumeWithException(error)
                }
            } catch (throwable: Exception) {
                if (continuation.isActive) {
                    continuation.resumeWithException(throwable)
                }
            }
        }
        // The flag is read again here so the endpoint matches the kind of token fetched above: a
        // limited-use token goes to the replay-protection endpoint.
        return if (!ConfigHelper.getSharedInstance()!!.useReplayProtectionAppCheck) {
            CLOUD_FUNCTIONS.generateImages(token, imageParameters)
        } else {
            CLOUD_FUNCTIONS.generateImagesReplayProtection(token, imageParameters)
        }
    }

    /**
     * Returns a Result instead of throwing for request and response failures; a
     * CancellationException is rethrown so the calling coroutine still ends when it is cancelled.
     */
    suspend fun requestChatAnswer(chatParameters: ChatParameters): Result<ChatResponse> {
        when (variant) {
            0 -> {
                try {
                    // Plain substring match on the model name: "gemini-pro" goes to GEMINI and
                    // "gpt-4" to OPENAI; the match is case-sensitive, so "Gemini-Pro" would go to
                    // OPENAI.
                    if (chatParameters.model.contains("gemini")) {
                        return GEMINI.requestChatAnswer(chatParameters)
                    } else {
                        return OPENAI.requestChatAnswer(chatParameters)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Whenever the device has no network, any exception is reported as the offline
                    // warning; otherwise the original exception is returned.
                    if (SpeechOfflineUtil.isNetworkConnected().not()) {
                        return Result.failure(
                            Exception(ChatGPTApplication.context.getString(R.string.warning_offline_message))
                        )
                    }
                    return Result.failure(e)
                }
            }

            1 -> {
                val contents: ArrayList<GeminiContentParameters>
                // When the last message carries an image, only that message is sent. It becomes
                // one "user" content with a text part and an inline-data part, and all earlier
                // history is left out.
                if (chatParameters.messages.lastOrNull()?.base64ImageString != null) {
                    val message = chatParameters.messages.last()
                    val parts = mutableListOf<GeminiPartParameters>()
                    parts.add(GeminiPartParameters(text = message.content, null))
                    parts.add(
                        GeminiPartParameters(
                            partInlineData = GeminiPartInlineDataParameters(
                                data = message.base64ImageString!!
                            ),
                            text = null
                        )
                    )
                    contents = arrayListOf(GeminiContentParameters("user", parts))
                } else {
                    // Maps chat roles to Gemini roles: "system" messages are dropped, "assistant"
                    // becomes "model", and other roles pass unchanged. For example, system, user,
                    // assistant, user becomes user, model, user.
                    contents = ArrayList(chatParameters.messages.mapNotNull {
                        val role = when {
                            it.role == "system" -> null
                            it.role == "assistant" -> "model"
                            else -> it.role
                        }
                        val parts = arrayListOf(GeminiPartParameters(text = it.content, null))

                        // Returning null from the mapNotNull lambda removes the dropped system
                        // message from the list.
                        if (role == null) return@mapNotNull null
                        else GeminiContentParameters(role, parts)
                    })
                }
                // Asks for exactly one candidate, since the answer is read from the first
                // candidate only.
                val geminiConfig = GeminiGenerationConfigParameters(
                    temperature = chatParameters.temperature,
                    topP = chatParameters.topP,
                    candidateCount = 1,
                    maxOutputTokens = chatParameters.maxOutputTokens
                )
                val parameters = GeminiChatParameters(contents, geminiConfig)
                try {
                    // This branch fetches a token without checking useAppCheck and always calls
                    // the cloud-function Gemini endpoint, passing the model name separately from
                    // the request body.
                    val token = fetchAppCheckToken()
                    CLOUD_FUNCTIONS.getAnswerWithGemini(
                        token,
                        chatParameters.model,
                        parameters
                    ).let {
                        if (it.isSuccessful && it.body() != null) {
                            // Takes the text of the first part of the first candidate. If any step
                            // in that chain is missing, a fixed fallback sentence is returned as a
                            // successful answer rather than a failure.
                            val answer =
                                it.body()?.candidates?.firstOrNull()?.content?.parts?.firstOrNull()?.text
                                    ?: "I'm still learning how to answer this question."
                            return Result.success(
                                ChatResponse(
                                    answer,
                                    it.body()!!.usageMetadata.promptTokenCount,
                                    it.body()!!.usageMetadata.candidatesTokenCount,
                                    it.body()!!.usageMetadata.totalTokenCount
                                )
                            )
                        } else {
                            // The error body string becomes the failure message; without one, a
                            // generic loading error is used, and being offline replaces either
                            // with the offline warning.
                            var textResponse = it.errorBody()?.string()
                            if (textResponse == null) {
                                textResponse =
                                    ChatGPTApplication.context.getString(R.string.an_error_has_occured_on_loading)
                            }
                            if (SpeechOfflineUtil.isNetworkConnected().not()) {
                                textResponse =
                                    ChatGPTApplication.context.getString(R.string.warning_offline_message)
                            }
                            return Result.failure(Exception(textResponse))
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    e.printStackTrace()
                    return Result.failure(e)
                }
            }

            else -> {
                try {
                    // A token is fetched only when useAppCheck is set, and the value is passed
                    // only to the endpoints chosen under that same flag below.
                    val token = if (ConfigHelper.getSharedInstance()!!.useAppCheck) {
                        fetchAppCheckTokenWithListener()
                    } else {
                        ""
                    }
                    val messages: ArrayList<OpenAIChatMessageParameters> =
                        if (chatParameters.messages.lastOrNull()?.base64ImageString != null) {
                            val messageText = chatParameters.messages.last()
                            // Vision request: the last message's text and its image go as two
                            // content items under that message's role. The image is a JPEG data
                            // URL built by prefixing "data:image/jpeg;base64," to the stored
                            // base64 string, and earlier messages are not sent.
                            val content = mutableListOf<OpenAIImageVisionContentParameters>(
                                OpenAIImageVisionContentParameters(
                                    type = "text",
                                    text = messageText.content,
                                    imageURL = null
                                ),
                                OpenAIImageVisionContentParameters(
                                    type = "image_url",
                                    text = null,
                                    imageURL = OpenAIImageVisionURLParameters("data:image/jpeg;base64," + messageText.base64ImageString)
                                )
                            )
                            arrayListOf(
                                OpenAIChatMessageParameters(
                                    messageText.role,
                                    content = content
                                )
                            )
                        } else {
                            // Without an image, every message, system included, is passed through
                            // with its role and text unchanged.
                            ArrayList(chatParameters.messages.map {
                                OpenAIChatMessageParameters(
                                    it.role,
                                    it.content
                                )
                            })
                        }
                    val parameters = OpenAIChatParameters(
                        chatParameters.model,
                        messages,
                        chatParameters.temperature,
                        chatParameters.topP
                    )
                    // Route selection: cloud functions with App Check use the replay-protection or
                    // plain endpoint with the token, cloud functions without App Check use the
                    // header-based endpoint, and with cloud functions off the OpenAI service is
                    // called directly.
                    val result =
                        if (ConfigHelper.getSharedInstance()!!.useCloudFunctions) {
                            if (ConfigHelper.getSharedInstance()!!.useAppCheck) {
                                if (ConfigHelper.getSharedInstance()!!.useReplayProtectionAppCheck) {
                                    CLOUD_FUNCTIONS.getAnswerReplayProtection(
                                        token, parameters
                                    )
                                } else {
                                    CLOUD_FUNCTIONS.getAnswer(
                                        token, parameters
                                    )
                                }
                            } else {
                                CLOUD_FUNCTIONS_WITH_HEADERS.getAnswerWithoutAppCheck(parameters)
                            }
                        } else {
                            OpenAiClient.getOpenAiService().getAnswer(parameters)
                        }
                    // The first choice's message content is the answer; an empty string is used
                    // when there is no choice or no content.
                    return if (result.isSuccessful && result.body() != null) {
                        Result.success(
                            ChatResponse(
                                result.body()?.choices?.firstOrNull()?.message?.content ?: "",
                                result.body()!!.usage.promptTokens,
                                result.body()!!.usage.completionTokens,
                                result.body()!!.usage.totalTokens
                            )
                        )
                    } else {
                        // Reads the error body once. If it parses as an OpenAIErrorResponse, its
                        // message is returned as an Error and the offline check below is skipped.
                        // Any exception while parsing or reading the message is printed, and the
                        // raw body text is used instead.
                        var textResponse = result.errorBody()?.string()
                        if (textResponse != null) {
                            try {
                                val errorResponse = Gson().fromJson(
                                    textResponse,
                                    OpenAIErrorResponse::class.java
                                )
                                return Result.failure(Error(errorResponse.error.message))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Worked case: an error body of plain text such as "bad gateway" that
                        // fails to parse ends up as the failure text, unless the device is
                        // offline, in which case it becomes the offline warning.
                        if (textResponse == null) {
                            textResponse =
                                ChatGPTApplication.context.getString(R.string.an_error_has_occured_on_loading)
                        }
                        if (SpeechOfflineUtil.isNetworkConnected().not()) {
                            textResponse =
                                ChatGPTApplication.context.getString(R.string.warning_offline_message)
                        }
                        return Result.failure(Exception(textResponse))
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Network errors, a null config instance and other exceptions become failures
                    // here without the offline substitution.
                    return Result.failure(e)
                }
            }
        }
    }
}
