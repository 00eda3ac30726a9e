/*
 * Adds two identifying headers to each request before passing it on down the OkHttp chain;
 * GoogleSearchClient installs it, so every search call carries them.
 */
package y7

import app.util.SignatureUtils
import core.AnalyticsProvider
import okhttp3.Interceptor
import okhttp3.Response

class PackageHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Attach the package name and signing certificate hash to the request
        val context = AnalyticsProvider.getApp().applicationContext
        val requestBuilder = chain.request().newBuilder()
        requestBuilder.header("X-Android-Package", context.packageName)
        val signingCertHash = SignatureUtils.getSigningCertHash(context.packageManager, context.packageName)
        // header() replaces any earlier value with the same name; when no hash is found, the
        // header is still sent, with an empty value.
        requestBuilder.header("X-Android-Cert", signingCertHash ?: "")
        return chain.proceed(requestBuilder.build())
    }
}
