/*
 * Adds two headers to each outgoing request before passing it down the chain. One is the app's
 * package name and the other is its signing-certificate hash from SignatureUtils, both taken from
 * the application context that AnalyticsProvider supplies.
 */
package app.chatgpt.repository

import app.analytics.AnalyticsProvider
import app.util.SignatureUtils
import g9.O_2
import g9.z_2
import l9.f_2

class PackageHeaderInterceptor : z_2 {
    override fun a(chain: f_2): O_2 {
        var context = AnalyticsProvider.getContext().applicationContext
        var request = chain.e
        var newBuilder = request.b()
        var packageName = context.packageName
        newBuilder.c("X-Android-Package", packageName)

        var packageManager = context.packageManager
        var packageName2 = context.packageName
        var signingCertHash = SignatureUtils.getSigningCertHash(packageManager, packageName2)
        // A null hash is sent as an empty header value, so the header is never left out.
        if (signingCertHash == null) {
            signingCertHash = ""
        }
        newBuilder.c("X-Android-Cert", signingCertHash)

        request = newBuilder.a()
        return chain.b(request)
    }
}
