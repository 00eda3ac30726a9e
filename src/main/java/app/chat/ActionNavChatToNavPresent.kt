/*
 * Bundles a navigation action with three string arguments: a navigation controller reads the fixed
 * action id and a Bundle built from the fields each time it asks. Equality, hashing and the text
 * form all cover title, prompt and content, and only prompt may be null.
 */
package app.chat

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionNavChatToNavPresent(title: String, prompt: String?, content: String) : NavDirections {
    val title: String
    val prompt: String?
    val content: String

    init {
        this.title = title
        this.prompt = prompt
        this.content = content
    }

    override val actionId: Int
        get() {
            return 2131230795
        }

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read, so changes by the receiver never reach this
            // object.
            val bundle: Bundle = Bundle()
            bundle.putString("title", this.title)
            // A null prompt is still stored under its key with a null value, so all three keys are
            // present.
            bundle.putString("prompt", this.prompt)
            bundle.putString("content", this.content)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ActionNavChatToNavPresent) {
            return false
        } else {
            if (this.title != other.title) {
                return false
            } else if (this.prompt != other.prompt) {
                return false
            } else {
                return if (this.content != other.content) false else true
            }
        }
    }

    override fun hashCode(): Int {
        // Combines the fields with factor 31, counting a null prompt as 0. With hashes t, p and c
        // the result is (t*31 + p)*31 + c, so objects that are equal always hash alike.
        var result: Int = this.title.hashCode() * 31
        val promptValue: String? = this.prompt
        result = (result + (if (promptValue != null) promptValue.hashCode() else 0)) * 31
        return this.content.hashCode() + result
    }

    override fun toString(): String {
        val builder: StringBuilder = StringBuilder()
        builder.append("ActionNavChatToNavPresent(title=")
        builder.append(this.title)
        builder.append(", prompt=")
        builder.append(this.prompt)
        builder.append(", content=")
        builder.append(this.content)
        builder.append(")")
        return builder.toString()
    }
}
