/*
 * Holds the optional conversation id passed to the voice chat screen and rebuilds it from a
 * navigation Bundle.
 */
package app.chat2

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatVoiceFragmentArgs(
    val conversationId: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        
        fun fromBundle(bundle: Bundle): ChatVoiceFragmentArgs {
            bundle.classLoader = ChatVoiceFragmentArgs::class.java.classLoader
            // An absent key yields null rather than an error, so the argument stays optional.
            val conversationId = if (bundle.containsKey("conversationId")) {
                bundle.getString("conversationId")
            } else {
                null
            }
            return ChatVoiceFragmentArgs(conversationId)
        }
    }
}
