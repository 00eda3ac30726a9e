/*
 * Turns the argument bundle into a title and a feature state. A missing title becomes the empty
 * string and a missing state becomes null, while a title key holding null throws.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import solmenia.app.chatgpt.model.StateInputNewFeature;

/**
 * Navigation arguments of InputNewFeatureFragment (Safe-Args): the screen title and the feature
 * state ("title", "stateInput") put in the bundle by the feature lists (LambdaHandler,
 * ViewActionHandler, ActionClickListener2).
 */
public final class InputSharedViewModel implements NavArgs {
    /**
     * Never null: defaults to "" when the key is absent.
     */
    public final String title;
    public final StateInputNewFeature state;

    public InputSharedViewModel(String title, StateInputNewFeature state) {
        this.title = title;
        this.state = state;
    }

    public static InputSharedViewModel fromBundle(Bundle bundle) {
        // Lets the bundle find the app's classes when it unparcels the state.
        bundle.setClassLoader(InputSharedViewModel.class.getClassLoader());
        String title = "";
        if (bundle.containsKey("title")) {
            title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
        }
        StateInputNewFeature state = null;
        if (bundle.containsKey("stateInput")) {
            // StateInputNewFeature must be Parcelable or Serializable, or reading it is refused.
            if (!Parcelable.class.isAssignableFrom(StateInputNewFeature.class) && !Serializable.class.isAssignableFrom(StateInputNewFeature.class)) {
                throw new UnsupportedOperationException(StateInputNewFeature.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Reads the value whichever of the two ways it was stored, then casts it.
            state = (StateInputNewFeature) bundle.get("stateInput");
        }
        return new InputSharedViewModel(title, state);
    }
}
