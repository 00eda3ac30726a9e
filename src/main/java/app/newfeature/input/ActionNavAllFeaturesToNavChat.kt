/*
 * Describes a navigation action to the chat destination carrying an optional ChatInputData, from
 * which a NavController reads the action id and the argument bundle.
 */
package app.newfeature.input

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.model.ChatInputData
import java.io.Serializable

data class ActionNavAllFeaturesToNavChat(val inputData: ChatInputData?) : NavDirections {
    override val actionId: Int
        get() {
            return R.id.action_nav_all_features_to_nav_chat
        }

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The checks store inputData under the key "inputData" as Parcelable or Serializable,
            // whichever ChatInputData implements; a null inputData is stored as null, and if it
            // were neither type the bundle stays empty.
            if (Parcelable::class.java.isAssignableFrom(ChatInputData::class.java)) {
                bundle.putParcelable("inputData", Parcelable::class.java.cast(inputData))
            } else if (Serializable::class.java.isAssignableFrom(ChatInputData::class.java)) {
                bundle.putSerializable("inputData", Serializable::class.java.cast(inputData))
            }
            return bundle
        }
}
