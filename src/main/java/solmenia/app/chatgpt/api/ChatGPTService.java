/*
 * Declares a Retrofit endpoint that POSTs chat parameters as JSON to chat/completions; the
 * Continuation parameter makes getAnswer a Kotlin suspend call yielding the wrapped ChatResponse.
 */
package solmenia.app.chatgpt.api;

import kotlin.coroutines.Continuation;

import solmenia.app.chatgpt.api.parameters.ChatParameters;
import solmenia.app.chatgpt.api.response.ChatResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ChatGPTService {
    @POST("chat/completions")
    @Headers("Content-Type: application/json")
    Object getAnswer(@Body ChatParameters answerRequest, Continuation<? super Response<ChatResponse>> continuation);
}
