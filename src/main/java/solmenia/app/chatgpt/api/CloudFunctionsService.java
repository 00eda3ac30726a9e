/*
 * Retrofit interface whose methods are Kotlin suspend functions as seen from Java: each takes a
 * trailing Continuation and returns Object. Every method names an absolute endpoint, so the
 * Retrofit base URL plays no part in these calls. The chat, text-to-speech and image calls come in
 * groups that share parameter and response types but post to different endpoints, and some of them
 * omit the X-Firebase-AppCheck header; the token is passed in by the caller, not attached here.
 * Results are wrapped in Response, so error statuses reach the caller as a response to check, not
 * as a thrown exception.
 */
package solmenia.app.chatgpt.api;

import solmenia.app.chatgpt.api.parameters.ClaudeChatParameters;
import solmenia.app.chatgpt.api.parameters.DeepSeekChatParameters;
import solmenia.app.chatgpt.api.parameters.GeminiChatParameters;
import solmenia.app.chatgpt.api.parameters.ImageParameters;
import solmenia.app.chatgpt.api.parameters.OpenAIChatParameters;
import solmenia.app.chatgpt.api.parameters.TextToSpeechParameters;
import solmenia.app.chatgpt.api.parameters.XAIChatParameters;
import solmenia.app.chatgpt.api.response.ClaudeResponse;
import solmenia.app.chatgpt.api.response.DeepSeekChatResponse;
import solmenia.app.chatgpt.api.response.GeminiResponse;
import solmenia.app.chatgpt.api.response.ImagesGeneratorResponse;
import solmenia.app.chatgpt.api.response.OpenAIChatResponse;
import solmenia.app.chatgpt.api.response.XAIChatResponse;
import solmenia.app.chatgpt.api.response.YoutubeTranscriptResponse;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import kotlin.coroutines.Continuation;

public interface CloudFunctionsService {
    /**
     * The only GET here: the video id goes in the query string and the reply is parsed as a list
     * of transcript entries.
     */
    @GET("https://getyoutubetranscriptwithandroid-3a4ej6sq5q-uc.a.run.app")
    Object getYoutubeTranscript(@Header("X-Firebase-AppCheck") String appCheckToken,
                                @Query("videoId") String videoId,
                                Continuation<? super Response<List<YoutubeTranscriptResponse>>> continuation
    );

    /**
     * Sends the chat body with no App Check header, using the same body and response types as
     * getAnswer and getAnswerReplayProtection.
     */
    @POST("https://chatwithoutappcheck-3a4ej6sq5q-uc.a.run.app")
    @Headers({"Content-Type: application/json"})
    Object getAnswerWithoutAppCheck(@Body final OpenAIChatParameters parameters,
                                    Continuation<? super Response<OpenAIChatResponse>> continuation
    );

    /**
     * Same request shape as getAnswer, posted to a separate endpoint; which of the two a caller
     * uses, and which token it passes, is decided outside this interface.
     */
    @POST("https://chatreplayandroid-3a4ej6sq5q-uc.a.run.app")
    @Headers({"Content-Type: application/json"})
    Object getAnswerReplayProtection(@Header("X-Firebase-AppCheck") final String appCheckToken,
                                     @Body final OpenAIChatParameters parameters,
                                     Continuation<? super Response<OpenAIChatResponse>> continuation
    );

    @POST("https://chatwithandroid-3a4ej6sq5q-uc.a.run.app")
    @Headers({"Content-Type: application/json"})
    Object getAnswer(@Header("X-Firebase-AppCheck") final String appCheckToken,
                     @Body final OpenAIChatParameters parameters,
                     Continuation<? super Response<OpenAIChatResponse>> continuation
    );

    /**
     * Each provider-specific chat call below posts its own parameter type and expects its own
     * response type, so a body built for one endpoint cannot be passed to another without a
     * compile error.
     */
    @POST("https://chatdeepseekwithandroid-3a4ej6sq5q-uc.a.run.app")
    @Headers({"Content-Type: application/json"})
    Object getAnswerWithDeepSeek(@Header("X-Firebase-AppCheck") final String appCheckToken,
                                 @Body final DeepSeekChatParameters parameters,
                                 Continuation<? super Response<DeepSeekChatResponse>> continuation
    );

    @POST("https://chatclaudewithandroid-3a4ej6sq5q-uc.a.run.app")
    @Headers({"Content-Type: application/json"})
    Object getAnswerWithClaude(@Header("X-Firebase-AppCheck") final String appCheckToken,
                               @Body final ClaudeChatParameters parameters,
                               Continuation<? super Response<ClaudeResponse>> continuation
    );

    @POST("https://chatxaiwithandroid-3a4ej6sq5q-uc.a.run.app")
    @Headers({"Content-Type: application/json"})
    Object getAnswerWithXAI(@Header("X-Firebase-AppCheck") final String appCheckToken,
                            @Body final XAIChatParameters parameters,
                            Continuation<? super Response<XAIChatResponse>> continuation
    );

    /**
     * Unlike the other chat calls, the model name travels as a query parameter next to the JSON
     * body.
     */
    @POST("https://chatgeminiwithandroid-3a4ej6sq5q-uc.a.run.app")
    @Headers({"Content-Type: application/json"})
    Object getAnswerWithGemini(@Header("X-Firebase-AppCheck") final String appCheckToken,
                               @Query("model") String model,
                               @Body final GeminiChatParameters parameters,
                               Continuation<? super Response<GeminiResponse>> continuation
    );

    /**
     * Returns the raw body, not a parsed object, so the caller must read the bytes itself and
     * close the body.
     */
    @POST("https://texttospeechreplaywithandroid-3a4ej6sq5q-uc.a.run.app")
    @Headers({"Content-Type: application/json"})
    Object textToSpeechReplayProtection(@Header("X-Firebase-AppCheck") final String appCheckToken,
                                        @Body final TextToSpeechParameters parameters,
                                        Continuation<? super Response<ResponseBody>> continuation
    );

    @POST("https://texttospeechwithandroid-3a4ej6sq5q-uc.a.run.app")
    @Headers({"Content-Type: application/json"})
    Object textToSpeech(@Header("X-Firebase-AppCheck") final String appCheckToken,
                        @Body final TextToSpeechParameters parameters,
                        Continuation<? super Response<ResponseBody>> continuation
    );

    /**
     * The three image-generation calls share ImageParameters and ImagesGeneratorResponse and
     * differ only in endpoint and in whether the token header is sent.
     */
    @POST("https://genimageswithoutappcheck-3a4ej6sq5q-uc.a.run.app")
    @Headers({"Content-Type: application/json"})
    Object generateImagesWithoutAppCheck(@Body final ImageParameters parameters,
                                         Continuation<? super Response<ImagesGeneratorResponse>> continuation
    );

    @POST("https://genimagesreplayandroid-3a4ej6sq5q-uc.a.run.app")
    @Headers({"Content-Type: application/json"})
    Object generateImagesReplayProtection(@Header("X-Firebase-AppCheck") final String appCheckToken,
                                          @Body final ImageParameters parameters,
                                          Continuation<? super Response<ImagesGeneratorResponse>> continuation
    );

    @POST("https://genimageswithandroid-3a4ej6sq5q-uc.a.run.app")
    @Headers({"Content-Type: application/json"})
    Object generateImages(@Header("X-Firebase-AppCheck") final String appCheckToken,
                          @Body final ImageParameters parameters,
                          Continuation<? super Response<ImagesGeneratorResponse>> continuation
    );

    /**
     * Multipart upload: the image is a prebuilt MultipartBody.Part that carries its own form name
     * and file name, while prompt, size, model and n are named parts. No Content-Type is declared
     * here because Retrofit writes the multipart type with its boundary.
     */
    @Multipart
    @POST("https://editimagesreplaywithandroid-3a4ej6sq5q-uc.a.run.app")
    Object editImageReplayProtection(@Header("X-Firebase-AppCheck") final String appCheckToken,
                                     @Part final MultipartBody.Part image,
                                     @Part("prompt") final RequestBody prompt,
                                     @Part("size") final RequestBody size,
                                     @Part("model") final RequestBody model,
                                     @Part("n") final RequestBody number,
                                     Continuation<? super Response<ImagesGeneratorResponse>> continuation
    );

    /**
     * Takes the same parts as editImageReplayProtection but goes to a different endpoint. The
     * count arrives as a RequestBody, so the caller turns the number into a body before calling.
     */
    @Multipart
    @POST("https://editimageswithandroid-3a4ej6sq5q-uc.a.run.app")
    Object editImage(@Header("X-Firebase-AppCheck") final String appCheckToken,
                     @Part final MultipartBody.Part image,
                     @Part("prompt") final RequestBody prompt,
                     @Part("size") final RequestBody size,
                     @Part("model") final RequestBody model,
                     @Part("n") final RequestBody number,
                     Continuation<? super Response<ImagesGeneratorResponse>> continuation
    );
}
