/*
 * Builds two Retrofit services for the same CloudFunctionsService interface the first time the
 * object is used. The init block calls createRetrofit once without headers and once with them, and
 * stores each result in a val. Both services share the base URL, the Gson converter and the
 * 120-second settings. They differ only in whether PackageHeaderInterceptor runs on each request.
 */
package app.chatgpt.repository

import solmenia.app.chatgpt.api.CloudFunctionsService
import g9.E_2
import g9.F_2
import u9.b_2
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object CloudFunctionsClient {
    val CLOUD_FUNCTIONS: CloudFunctionsService
    val CLOUD_FUNCTIONS_WITH_HEADERS: CloudFunctionsService

    fun createRetrofit(withHeaders: Boolean): Retrofit {
        val httpLoggingInterceptor = b_2()
        httpLoggingInterceptor.b = 4
        val builder = E_2()
        val timeUnit = TimeUnit.SECONDS
        builder.a(120L, timeUnit)
        builder.b(120L, timeUnit)
        // When withHeaders is true, the header interceptor is added before the logging
        // interceptor, so it comes first in that list.
        if (withHeaders) {
            val packageHeaderInterceptor = PackageHeaderInterceptor()
            builder.c.add(packageHeaderInterceptor)
        }
        val interceptor = httpLoggingInterceptor
        builder.c.add(interceptor)
        val client = F_2(builder)
        val retrofit = Retrofit.Builder()
            .baseUrl("https://google.com")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
        return retrofit
    }

    init {
        var retrofit = createRetrofit(false)
        CLOUD_FUNCTIONS = retrofit.create(CloudFunctionsService::class.java)

        var retrofit2 = createRetrofit(true)
        CLOUD_FUNCTIONS_WITH_HEADERS = retrofit2.create(CloudFunctionsService::class.java)
    }
}
