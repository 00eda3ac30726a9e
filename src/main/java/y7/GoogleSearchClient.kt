/*
 * Builds the one Retrofit service for Google Custom Search calls, created when the object is first
 * accessed. Every request goes through an OkHttp client that adds the package and certificate
 * headers and waits up to 120 seconds to connect and to read.
 */
package y7

import solmenia.app.chatgpt.api.website.GoogleCustomSearchService
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object GoogleSearchClient {
    val googleSearchService: GoogleCustomSearchService

    init {
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(PackageHeaderInterceptor())
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl("https://www.googleapis.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()

        googleSearchService = retrofit.create(GoogleCustomSearchService::class.java)
    }
}
