/*
 * Carries one Assistant to nav_assistant_result as NavDirections. getArguments packs it under
 * "assistant" with fromHistory fixed to false. equals and hashCode compare only the assistant, so
 * assistant must be non-null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.navigation.NavDirections;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Assistant;

import java.io.Serializable;

/**
 * Writing input → assistant result with the generated assistant (WritingInputCallback kind 1).
 * The graph has no action from nav_writing_input, so this navigates to the destination itself.
 */
public final class ToWritingResultAction implements NavDirections {
    public final Assistant assistant;

    public ToWritingResultAction(Assistant assistant) {
        this.assistant = assistant;
    }

    @Override
    @IdRes
    public final int getActionId() {
        return R.id.nav_assistant_result;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The runtime type check picks the Bundle method; if Assistant is neither Parcelable nor
        // Serializable, building the arguments throws.
        if (Parcelable.class.isAssignableFrom(Assistant.class)) {
            bundle.putParcelable("assistant", (Parcelable) (Object) this.assistant);
        } else if (Serializable.class.isAssignableFrom(Assistant.class)) {
            bundle.putSerializable("assistant", (Serializable) this.assistant);
        } else {
            throw new UnsupportedOperationException(Assistant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // a fresh result, not one opened from the history
        bundle.putBoolean("fromHistory", false);
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof ToWritingResultAction && this.assistant.equals(((ToWritingResultAction) object).assistant);
    }

    @Override
    public final int hashCode() {
        // 1237 is the hash of Boolean false, which folds in the fixed fromHistory flag the way a
        // two-field hash would.
        return 31 * assistant.hashCode() + 1237;
    }

    @Override
    public final String toString() {
        // The text names the action and both arguments even though only assistant is stored.
        return "ActionNavWritingInputToNavAssistantResult(assistant=" + assistant + ", fromHistory=false)";
    }
}
