/*
 * Builds the navigation arguments for the new-feature input screen from a Bundle. A missing title
 * key gives an empty title, and a missing state key gives a null state.
 */
package app.newfeature.input

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import solmenia.app.chatgpt.model.StateInputNewFeature
import java.io.Serializable

data class InputNewFeatureFragmentArgs(
    val title: String = "",
    val stateInput: StateInputNewFeature? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InputNewFeatureFragmentArgs {
            // The bundle's class loader is set to this class's loader before reading, so the
            // stored state object can be unmarshalled with the app's classes.
            bundle.classLoader = InputNewFeatureFragmentArgs::class.java.classLoader
            val title = if (bundle.containsKey("title")) {
                // A key that is present but holds null is rejected. Only an absent key falls back
                // to the empty title.
                bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val stateInput = if (bundle.containsKey("stateInput")) {
                // This check tests the state class itself, not the stored value, so it either
                // always passes or always throws. The value that follows is cast directly to
                // StateInputNewFeature.
                if (Parcelable::class.java.isAssignableFrom(StateInputNewFeature::class.java) || Serializable::class.java.isAssignableFrom(StateInputNewFeature::class.java)) {
                    bundle.get("stateInput") as StateInputNewFeature?
                } else {
                    throw UnsupportedOperationException(StateInputNewFeature::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            return InputNewFeatureFragmentArgs(title, stateInput)
        }
    }
}
