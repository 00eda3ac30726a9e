/*
 * Builds the Retrofit service that downloads arbitrary pages, backed by an on-disk HTTP cache. The
 * two CacheInterceptor instances sit at different points: the application interceptor runs for
 * every call, including calls answered from cache, while the network interceptor runs only when a
 * request reaches the network.
 */
package y7

import core.AnalyticsProvider
import solmenia.app.chatgpt.api.website.WebsiteService
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object WebsiteClient {
    val websiteService: WebsiteService

    init {
        // 10 × 1024 × 1024 = 10,485,760 bytes, kept in the http-cache folder of the app cache
        // directory.
        val cacheSize = 10L * 1024 * 1024
        val cache = Cache(
            File(AnalyticsProvider.getApp().cacheDir, "http-cache"),
            cacheSize
        )

        val networkCacheInterceptor = CacheInterceptor(0)
        val offlineCacheInterceptor = CacheInterceptor(1)

        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .cache(cache)
            .addInterceptor(offlineCacheInterceptor)
            .addNetworkInterceptor(networkCacheInterceptor)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl("https://google.com")
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()

        websiteService = retrofit.create(WebsiteService::class.java)
    }
}
