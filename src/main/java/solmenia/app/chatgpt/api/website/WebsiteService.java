package solmenia.app.chatgpt.api.website;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

import unnamed.w74;
import unnamed.wm0;

public interface WebsiteService {
    @GET
    Object loadHtml(@Url String url,
                    wm0<? super Response<w74>> continuation
    );
}
