/*
 * Retrofit suspend calls whose paths are relative, so they resolve against the base URL of
 * whichever Retrofit instance creates this interface. Chat and image generation send JSON bodies
 * and parse typed responses.
 */
package solmenia.app.chatgpt.api;

import solmenia.app.chatgpt.api.parameters.ImageParameters;
import solmenia.app.chatgpt.api.parameters.OpenAIChatParameters;
import solmenia.app.chatgpt.api.parameters.TextToSpeechParameters;
import solmenia.app.chatgpt.api.response.ImagesGeneratorResponse;
import solmenia.app.chatgpt.api.response.OpenAIChatResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import okhttp3.ResponseBody;
import kotlin.coroutines.Continuation;

public interface OpenAIService {
    @POST("chat/completions")
    @Headers({"Content-Type: application/json"})
    Object getAnswer(@Body final OpenAIChatParameters chatParameters,
                     Continuation<? super Response<OpenAIChatResponse>> continuation
    );

    @POST("images/generations")
    @Headers({"Content-Type: application/json"})
    Object generateImages(@Body final ImageParameters parameters,
                          Continuation<? super Response<ImagesGeneratorResponse>> continuation
    );

    /**
     * Declares no Content-Type header and returns the raw body, so the caller must read and close
     * it.
     */
    @POST("textToSpeech")
    Object textToSpeech(@Body final TextToSpeechParameters parameters,
                        Continuation<? super Response<ResponseBody>> continuation
    );
}
