/*
 * Computes a SHA-1 fingerprint of an installed package's signing certificate, choosing the
 * package-info call by SDK level and using the legacy signatures field below Android P. It returns
 * null when the package is not found or the digest algorithm is unavailable.
 */
package app.util

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import I4.e_2
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

fun getSigningCertHash(packageManager: PackageManager, packageName: String): String? {
    return try {
        val signature = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                packageManager.getPackageInfo(
                    packageName,
                    PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES.toLong())
                ).signingInfo

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo

            else -> {
                val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                val signatures = packageInfo?.signatures
                // This return leaves the function directly, so pre-P devices skip the signer
                // checks below and hash the first listed signature.
                return if (!signatures.isNullOrEmpty()) signatures[0]?.hashSignature() else null
            }
        }

        // With several signers the first APK contents signer is hashed; otherwise index 0 of the
        // certificate history, the original certificate when the key was rotated.
        if (signature!!.hasMultipleSigners()) {
            signature.apkContentsSigners[0].hashSignature()
        } else {
            signature.signingCertificateHistory[0].hashSignature()
        }
    } catch (e: PackageManager.NameNotFoundException) {
        // Package not found
        null

    }
}

// Function to hash the signature with SHA-1
fun Signature.hashSignature(): String? {
    val digest = try {
        MessageDigest.getInstance("SHA1").digest(toByteArray())
    } catch (e: NoSuchAlgorithmException) {
        return null
    }

    // The 20-byte digest is passed to e_2.e.f().c, and its result is returned as is.
    return e_2.e.f().c(digest)
}
