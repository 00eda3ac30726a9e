/*
 * Downloads speech for the given text and locale as a streamed body. With @Streaming the bytes are
 * not buffered in memory, so the caller must read the body fully and close it.
 */
package solmenia.app.chatgpt.api;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import okhttp3.ResponseBody;
import kotlin.coroutines.Continuation;

public interface TextToSpeechService {
    @GET("translate_tts?client=gtx&ie=UTF-8")
    @Streaming
    Object downloadTts(@Query("tl") String locale,
                       @Query("q") String text,
                       Continuation<? super Response<ResponseBody>> continuation
    );
}
