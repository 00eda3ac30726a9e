/*
 * Sends chat and text-to-speech requests to a language-model backend and wraps each reply in a
 * Kotlin Result. Both request methods read remote config flags first, suspend in awaitCompletion
 * for an App Check token when App Check is on, and then pick an endpoint from the flag
 * combination. Chat messages are rebuilt into request parameters, using a vision form when the
 * last message carries an image. Exceptions become failed Results whose message falls back to a
 * generic string, or to an internet-check string when the device is offline.
 */
package unnamed

import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.gson.Gson
import solmenia.ai.chatbot.chatgpt.R
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.api.parameters.ChatParameters
import solmenia.app.chatgpt.api.parameters.OpenAIChatMessageParameters
import solmenia.app.chatgpt.api.parameters.OpenAIChatParameters
import solmenia.app.chatgpt.api.parameters.OpenAIImageVisionContentParameters
import solmenia.app.chatgpt.api.parameters.OpenAIImageVisionURLParameters
import solmenia.app.chatgpt.api.parameters.TextToSpeechParameters
import solmenia.app.chatgpt.api.response.ChatResponse
import solmenia.app.chatgpt.api.response.OpenAIChatResponse
import solmenia.app.chatgpt.api.response.OpenAIErrorResponse
import solmenia.app.chatgpt.model.AIModel
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CancellationException

class ChatRepository {
    // Suspends until the token task completes and resumes with its result or failure.
    suspend fun awaitCompletion(): Any? = suspendCancellableCoroutine { co ->
        try {
            val remoteConfig = AppRemoteConfig.pool.getInstance()
            // A limited-use token is fetched anew for each call, while getAppCheckToken(false) may
            // return a cached, still-valid token. The listeners run on the main thread and resume
            // the caller with the token string.
            val task = if (remoteConfig.useReplayProtection) FirebaseAppCheck.getInstance().getLimitedUseAppCheckToken() else FirebaseAppCheck.getInstance().getAppCheckToken(false)

            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) {
                co.resume(it.token)
            }.addOnFailureListener(TaskExecutors.MAIN_THREAD) {
                co.resumeWithException(it)
            }
        } catch (e: Exception) {
            // Only synchronous failures while building the task reach this catch, and the caller
            // is resumed only if it is still active.
            if (co.isActive) {
                co.resumeWithException(e)
            }
        }
    }


    companion object {
        /**
         * The class holds no fields, so every caller shares this one eagerly created instance.
         */
        val instance = ChatRepository()
    }

    suspend fun requestChatAnswer(parameters: ChatParameters): Result<ChatResponse> {
        try {
            val remoteConfig = AppRemoteConfig.pool.getInstance()
            // With App Check off, the token stays empty and no path below sends it. A null token
            // makes the cast throw, and the generic catch turns that into a failed Result.
            val idToken = if (!remoteConfig.useAppCheck) "" else awaitCompletion() as String

            if (parameters.model == AIModel.gpt52.name) {
                // Usage is counted before the request is made, so a request that fails still
                // counts.
                UsageTracker.track(ProUsageType.GPT_PRO)
            }
            val params: OpenAIChatParameters

            // Image Vision
            val lastMessage = parameters.messages.lastOrNull()
            // Only the last message is checked for an image. When it has one, only that message is
            // sent, split into a text part and an image part. For example, three messages with an
            // image on the third become one message with two content parts.
            if (lastMessage?.base64ImageString != null) {
                val mMessages = ArrayList<OpenAIChatMessageParameters>()
                val message = parameters.messages.last()
                val mContent = ArrayList<OpenAIImageVisionContentParameters>()
                mContent.add(OpenAIImageVisionContentParameters("text", message.content, null))
                // The data URI always says image/jpeg, whatever the image bytes are.
                mContent.add(OpenAIImageVisionContentParameters("image_url", null, OpenAIImageVisionURLParameters("data:image/jpeg;base64,${message.base64ImageString}")))
                mMessages.add(OpenAIChatMessageParameters(message.role, mContent))

                params = OpenAIChatParameters(
                    parameters.model,
                    mMessages,
                    if (AIModelCatalog.pinnedModelNames.contains(parameters.model)) null else parameters.temperature,
                    if (AIModelCatalog.pinnedModelNames.contains(parameters.model)) null else parameters.topP
                )
            } else {
                // Chat
                val mMessages = ArrayList<OpenAIChatMessageParameters>()
                for (message in parameters.messages) {
                    mMessages.add(OpenAIChatMessageParameters(message.role, message.content))
                }
                params = OpenAIChatParameters(
                    parameters.model,
                    mMessages,
                    if (AIModelCatalog.pinnedModelNames.contains(parameters.model)) null else parameters.temperature,
                    if (AIModelCatalog.pinnedModelNames.contains(parameters.model)) null else parameters.topP
                )
            }

            // Cloud functions with App Check use the replay-protected or the plain token route.
            // Cloud functions without App Check use the header-based service. With cloud functions
            // off, the direct service takes no token even if one was fetched.
            val response = if (remoteConfig.useCloudFunctions) {
                if (remoteConfig.useAppCheck) {
                    if (remoteConfig.useReplayProtection) ApiClient.cloudFunctionsService.getAnswerReplayProtection(idToken, params)
                    else ApiClient.cloudFunctionsService.getAnswer(idToken, params)
                } else {
                    // The service with package headers needs no token, so the empty idToken is not passed.
                    ApiClient.cloudFunctionsWithHeaders.getAnswerWithoutAppCheck(params)
                }
            } else {
                ApiClient.getOpenAIService().getAnswer(params)
            }

            // A successful status with an empty body is treated as an error.
            if (response.isSuccessful && response.body() != null) {
                val responseObject = response.body() as OpenAIChatResponse
                // If there are no choices or no content, the answer is an empty string rather than
                // a failure.
                val content = responseObject.choices.firstOrNull()?.message?.content ?: ""
                val promptTokens = responseObject.usage.promptTokens
                val completionTokens = responseObject.usage.completionTokens
                val totalTokens = responseObject.usage.totalTokens
                return Result.success(ChatResponse(content, promptTokens, completionTokens, totalTokens))
            } else {
                // string() consumes the error body, so it can be read only once.
                var errorString: String? = response.errorBody()?.string()

                if (errorString != null) {
                    try {
                        val gson = Gson()
                        // A parsed error message is returned at once as an Error, which skips both
                        // the fallback and the offline check. If parsing throws, errorString keeps
                        // the raw body text.
                        val errorObject = gson.fromJson(errorString, OpenAIErrorResponse::class.java)
                        errorString = errorObject.error.message
                        return Result.failure(Error(errorString))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                if (errorString == null) {
                    errorString = ChatGPTApplication.instance.getString(R.string.something_wrong)
                }

                // Being offline replaces any earlier message, raw body text included.
                if (!ConnectivityChecker.isConnected()) {
                    errorString = ChatGPTApplication.instance.getString(R.string.please_check_internet)
                }
                return Result.failure(Exception(errorString))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine stops instead of getting a failed
            // Result.
            throw e
        } catch (e: Exception) {
            // Token failures, network failures and the cast above all end up here.
            var errorMessage = e.message ?: ChatGPTApplication.instance.getString(R.string.something_wrong)
            if (!ConnectivityChecker.isConnected()) {
                errorMessage = ChatGPTApplication.instance.getString(R.string.please_check_internet)
            }
            return Result.failure(Exception(errorMessage))
        }
    }

    suspend fun requestSpeech(parameters: TextToSpeechParameters): Result<ByteArray> {
        try {
            val remoteConfig = AppRemoteConfig.pool.getInstance()
            val idToken = if (!remoteConfig.useAppCheck) "" else awaitCompletion() as String

            val response = if (remoteConfig.useCloudFunctions) {
                if (remoteConfig.useAppCheck) {
                    if (remoteConfig.useReplayProtection) ApiClient.cloudFunctionsService.textToSpeechReplayProtection(idToken, parameters)
                    else ApiClient.cloudFunctionsService.textToSpeech(idToken, parameters)
                } else {
                    // Without App Check, speech goes straight to the OpenAI service, unlike chat,
                    // which uses the cloud service with package headers.
                    ApiClient.getOpenAIService().textToSpeech(parameters)
                }
            } else {
                ApiClient.getOpenAIService().textToSpeech(parameters)
            }

            if (response.isSuccessful) {
                // bytes() reads the whole audio body into memory. A missing or zero-length body
                // counts as a failure.
                val audioData = response.body()?.bytes()
                if (audioData != null && audioData.isNotEmpty()) {
                    return Result.success(audioData)
                } else {
                    return Result.failure(Exception("Empty audio data received"))
                }
            } else {
                // Unlike chat, the error body is not parsed here, so its raw text becomes the
                // message unless the device is offline.
                var errorString = response.errorBody()?.string()
                if (errorString == null) {
                    errorString = ChatGPTApplication.instance.getString(R.string.something_wrong)
                }
                if (!ConnectivityChecker.isConnected()) {
                    errorString = ChatGPTApplication.instance.getString(R.string.please_check_internet)
                }
                return Result.failure(Exception(errorString))
            }
        } catch (e: Exception) {
            // Here every Exception, including a failed token fetch, gets the same generic and
            // offline fallbacks as chat.
            var errorMessage = e.message ?: ChatGPTApplication.instance.getString(R.string.something_wrong)
            if (!ConnectivityChecker.isConnected()) {
                errorMessage = ChatGPTApplication.instance.getString(R.string.please_check_internet)
            }
            return Result.failure(Exception(errorMessage))
        }
    }
}
