/*
 * Adapts a delegate supplier by casting or checking the value it returns, with kind choosing the
 * treatment. Kinds 0 to 12 return the value cast to ViewModelStoreOwner and throw
 * ClassCastException for anything else. Kind 13 returns the value as a List and turns
 * SSLPeerUnverifiedException into an empty list. Any other kind treats the value as a File and
 * returns it only when its extension is preferences_pb.
 */
package app.chat

import androidx.lifecycle.ViewModelStoreOwner
import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * The delegate runs anew on every invoke and nothing is cached, so its side effects repeat with
 * each call.
 */
class SwitchedSupplier(val delegate: () -> Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return(delegate() as ViewModelStoreOwner)
            }
            1 -> {
                return(delegate() as ViewModelStoreOwner)
            }
            2 -> {
                return(delegate() as ViewModelStoreOwner)
            }
            3 -> {
                return(delegate() as ViewModelStoreOwner)
            }
            4 -> {
                return(delegate() as ViewModelStoreOwner)
            }
            5 -> {
                return(delegate() as ViewModelStoreOwner)
            }
            6 -> {
                return(delegate() as ViewModelStoreOwner)
            }
            7 -> {
                return(delegate() as ViewModelStoreOwner)
            }
            8 -> {
                return(delegate() as ViewModelStoreOwner)
            }
            9 -> {
                return(delegate() as ViewModelStoreOwner)
            }
            10 -> {
                return(delegate() as ViewModelStoreOwner)
            }
            11 -> {
                return(delegate() as ViewModelStoreOwner)
            }
            12 -> {
                return(delegate() as ViewModelStoreOwner)
            }
            13 -> {
                // An unverified peer yields no certificates instead of failing.
                try {
                    // The cast checks only that the value is a List, not what the List holds.
                    return delegate() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    return emptyList<Any?>()
                }
            }
            else -> {
                // Preferences files must carry the "preferences_pb" extension.
                val file: File = delegate() as File
                val name: String = file.name
                // substringAfterLast takes the text after the final dot, or an empty string when
                // there is no dot. For example, settings.preferences_pb passes, while settings.pb
                // and a bare settings both throw.
                if (name.substringAfterLast('.', "") != "preferences_pb") {
                    val message = "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                    throw IllegalStateException(message)
                } else {
                    return file
                }
            }
        }
    }
}
