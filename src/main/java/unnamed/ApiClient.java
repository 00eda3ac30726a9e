package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.api.CloudFunctionsService;
import solmenia.app.chatgpt.api.GoogleAutoCompleteService;
import solmenia.app.chatgpt.api.OpenAIService;
import solmenia.app.chatgpt.api.TextToSpeechService;
import solmenia.app.chatgpt.api.website.GoogleCustomSearchService;
import solmenia.app.chatgpt.api.website.WebsiteService;

/**
 * The app's Retrofit services, each built once when first used (K twins app/chatgpt/repository/
 * CloudFunctionsClient and OpenAiClient, y7/WebsiteClient). Every client goes through
 * ServerRedirect, so the "chatgpt.server" setting points them all at a local stand-in server.
 * The Cloud Run endpoints and the web pages carry their full URL, so their base URL is only a placeholder.
 */
public final class ApiClient {
    public static final CloudFunctionsService cloudFunctionsService = createRetrofit("https://google.com", false)
            .create(CloudFunctionsService.class);
    // The same functions with the package headers (for the calls without an App Check token).
    public static final CloudFunctionsService cloudFunctionsWithHeaders = createRetrofit("https://google.com", true)
            .create(CloudFunctionsService.class);

    private static OpenAIService openAIService;
    private static WebsiteService websiteService;
    private static TextToSpeechService textToSpeechService;
    private static GoogleCustomSearchService googleCustomSearchService;
    private static GoogleAutoCompleteService googleAutoCompleteService;

    private ApiClient() {
    }

    /** Connect and read timeouts are both 120 seconds, as in the K twins. */
    public static OkHttpClient.Builder clientBuilder() {
        return ServerRedirect.attach(new OkHttpClient.Builder())
                .connectTimeout(120L, TimeUnit.SECONDS)
                .readTimeout(120L, TimeUnit.SECONDS);
    }

    private static Retrofit createRetrofit(String baseUrl, boolean withHeaders) {
        OkHttpClient.Builder builder = clientBuilder();
        if (withHeaders) {
            // the app's package and signing certificate, so the server can tie the call to the app
            builder.addInterceptor(chain -> {
                Context context = ChatGPTApplication.instance;
                return chain.proceed(chain.request().newBuilder()
                        .header("X-Android-Package", context.getPackageName())
                        .header("X-Android-Cert", signingCertHash(context))
                        .build());
            });
        }
        return retrofit(baseUrl, builder.build());
    }

    private static Retrofit retrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
    }

    /**
     * The OpenAI API, with the key from the remote config's database key: 3 leading and 1 trailing
     * filler characters around Base64 text whose last 5 characters are filler too. An unreadable key
     * leaves "12345" (as the K twin OpenAiClient).
     */
    public static synchronized OpenAIService getOpenAIService() {
        if (openAIService == null) {
            String authKey = "12345";
            try {
                String encoded = AppRemoteConfig.pool.getInstance().databaseApiKey;
                String decoded = new String(Base64.decode(encoded.substring(3, encoded.length() - 1), Base64.DEFAULT));
                authKey = decoded.substring(0, decoded.length() - 5);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String key = authKey;
            OkHttpClient client = clientBuilder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("Authorization", "Bearer " + key).build()))
                    .build();
            openAIService = retrofit("https://api.openai.com/v1/", client).create(OpenAIService.class);
        }
        return openAIService;
    }

    /** Web pages (GET of a full URL). */
    public static synchronized WebsiteService getWebsiteService() {
        if (websiteService == null) {
            websiteService = retrofit("https://google.com", clientBuilder().build()).create(WebsiteService.class);
        }
        return websiteService;
    }

    /** Google Custom Search (K twin y7/GoogleSearchClient). */
    public static synchronized GoogleCustomSearchService getGoogleCustomSearchService() {
        if (googleCustomSearchService == null) {
            googleCustomSearchService = retrofit("https://www.googleapis.com/", clientBuilder().build())
                    .create(GoogleCustomSearchService.class);
        }
        return googleCustomSearchService;
    }

    /** Google's query completions (complete/search). */
    public static synchronized GoogleAutoCompleteService getGoogleAutoCompleteService() {
        if (googleAutoCompleteService == null) {
            googleAutoCompleteService = retrofit("https://suggestqueries.google.com/", clientBuilder().build())
                    .create(GoogleAutoCompleteService.class);
        }
        return googleAutoCompleteService;
    }

    /** Google Translate's speech (translate_tts). */
    public static synchronized TextToSpeechService getTextToSpeechService() {
        if (textToSpeechService == null) {
            textToSpeechService = retrofit("https://translate.googleapis.com/", ServerRedirect.client())
                    .create(TextToSpeechService.class);
        }
        return textToSpeechService;
    }

    // SHA-1 of the first signing certificate in hex; empty when unavailable.
    private static String signingCertHash(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
