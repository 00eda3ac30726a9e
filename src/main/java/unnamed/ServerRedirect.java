package unnamed;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one setting that points the app's HTTP clients at a local stand-in server: the system property
 * "chatgpt.server" (e.g. http://127.0.0.1:8080). When it is set, every request of a client built with
 * this interceptor goes to that server, with the original host as the first path segment so the server
 * can route: https://api.openai.com/v1/chat/completions?x=1 becomes
 * http://127.0.0.1:8080/api.openai.com/v1/chat/completions?x=1. Unset (or empty), requests go to their
 * real hosts unchanged. The property is read on every request, so it may be set after the clients are built.
 */
public final class ServerRedirect implements Interceptor {
    public static final String PROPERTY = "chatgpt.server";
    public static final ServerRedirect INSTANCE = new ServerRedirect();

    private static OkHttpClient sharedClient;

    private ServerRedirect() {
    }

    /** Adds the redirect to a client builder; every builder of the app goes through here. */
    public static OkHttpClient.Builder attach(OkHttpClient.Builder builder) {
        return builder.addInterceptor(INSTANCE);
    }

    /** A plain client with the redirect, for Retrofit builders that set no client of their own. */
    public static synchronized OkHttpClient client() {
        if (sharedClient == null) {
            sharedClient = attach(new OkHttpClient.Builder()).build();
        }
        return sharedClient;
    }

    /** The server URL of the setting, or null when unset or unreadable. */
    public static HttpUrl server() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        return HttpUrl.parse(value.trim());
    }

    /** The URL a request for url goes to: url itself when the setting is unset. */
    public static HttpUrl redirect(HttpUrl url) {
        HttpUrl server = server();
        if (server == null) {
            return url;
        }
        // Already pointed at the server (e.g. the interceptor ran twice): leave it.
        if (url.host().equals(server.host()) && url.port() == server.port()) {
            return url;
        }
        HttpUrl.Builder builder = new HttpUrl.Builder()
                .scheme(server.scheme())
                .host(server.host())
                .port(server.port());
        // A path on the setting (http://host:port/prefix) comes first.
        for (String segment : server.encodedPathSegments()) {
            if (!segment.isEmpty()) {
                builder.addEncodedPathSegment(segment);
            }
        }
        builder.addPathSegment(url.host());
        for (String segment : url.encodedPathSegments()) {
            builder.addEncodedPathSegment(segment);
        }
        builder.encodedQuery(url.encodedQuery());
        return builder.build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl target = redirect(request.url());
        if (target == request.url()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().url(target).build());
    }
}
