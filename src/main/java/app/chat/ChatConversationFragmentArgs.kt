/*
 * Holds the single optional argument of the conversation screen and rebuilds it from a Bundle.
 * fromBundle sets the Bundle's class loader and then reads the inputData key, yielding null when
 * the key is absent. Equality and hashing follow the wrapped value, and null hashes to 0.
 */
package app.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import solmenia.app.chatgpt.model.ChatInputData
import java.io.Serializable

class ChatConversationFragmentArgs(inputData: ChatInputData?) : NavArgs {
    val inputData: ChatInputData?

    init {
        this.inputData = inputData
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ChatConversationFragmentArgs) {
            return false
        } else {
            return if (this.inputData != other.inputData) false else true
        }
    }

    override fun hashCode(): Int {
        val data: ChatInputData? = this.inputData
        return if (data != null) data.hashCode() else 0
    }

    override fun toString(): String {
        return "ChatConversationFragmentArgs(inputData=${this.inputData})"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatConversationFragmentArgs {
            // The class loader is set before reading so that a ChatInputData value packed as
            // Parcelable or Serializable can be unpacked with this app's classes.
            bundle.setClassLoader(ChatConversationFragmentArgs::class.java.getClassLoader())
            val data: ChatInputData?
            if (bundle.containsKey("inputData")) {
                // Both typed branches read the value the same way, so the checks only decide
                // whether to throw: a type that is neither Parcelable nor Serializable ends in
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ChatInputData::class.java)) {
                    data = bundle.get("inputData") as ChatInputData?
                } else if (Serializable::class.java.isAssignableFrom(ChatInputData::class.java)) {
                    data = bundle.get("inputData") as ChatInputData?
                } else {
                    val className: String = ChatInputData::class.java.getName()
                    throw UnsupportedOperationException("${className} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is not an error, so these args match args built directly with
                // null.
                data = null
            }
            return ChatConversationFragmentArgs(data)
        }
    }
}
