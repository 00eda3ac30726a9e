/*
 * Suspend search call that passes the API key, engine id and query as query parameters on a path
 * relative to the base URL, and parses the JSON into GoogleCustomSearchResponse.
 */
package solmenia.app.chatgpt.api.website;

import solmenia.app.chatgpt.api.response.GoogleCustomSearchResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface GoogleCustomSearchService {
    @GET("customsearch/v1/")
    Object search(@Query("key") String key,
                  @Query("cx") String cx,
                  @Query("q") String query,
                  Continuation<? super Response<GoogleCustomSearchResponse>> continuation
    );
}
