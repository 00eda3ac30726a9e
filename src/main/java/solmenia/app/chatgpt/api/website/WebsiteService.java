/*
 * Fetches any page by full address: @Url replaces the base URL on each call, and the HTML comes
 * back as an unparsed body that the caller must read and close.
 */
package solmenia.app.chatgpt.api.website;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

import okhttp3.ResponseBody;
import kotlin.coroutines.Continuation;

public interface WebsiteService {
    @GET
    Object loadHtml(@Url String url,
                    Continuation<? super Response<ResponseBody>> continuation
    );
}
