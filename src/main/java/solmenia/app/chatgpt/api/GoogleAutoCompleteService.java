/*
 * Retrofit suspend call that sends the query as q, with a fixed client parameter, to a path
 * relative to the instance's base URL, and returns the body unparsed.
 */
package solmenia.app.chatgpt.api;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import okhttp3.ResponseBody;
import kotlin.coroutines.Continuation;

public interface GoogleAutoCompleteService {
    @GET("complete/search?client=firefox")
    Object search(@Query("q") String search,
                  Continuation<? super Response<ResponseBody>> continuation
    );
}
