/*
 * Holds the navigation arguments for a screen that shows an assistant result. fromBundle reads a
 * required Assistant and an optional boolean flag from a Bundle; when the assistant entry is
 * missing, null or of an unsupported type, it reports through ErrorReporter and returns null.
 * equals, hashCode and toString all use both fields.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import solmenia.app.chatgpt.model.Assistant;

import java.io.Serializable;

public final class AssistantResultFragmentArgs implements NavArgs {
    public final boolean fromHistory;
    public final Assistant assistant;

    public AssistantResultFragmentArgs(Assistant assistant, boolean fromHistory) {
        this.assistant = assistant;
        this.fromHistory = fromHistory;
    }

    public static AssistantResultFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so the bundle can unmarshal Assistant with this
        // app's classes.
        bundle.setClassLoader(AssistantResultFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("assistant")) {
            Assistant assistant;
            // bundle.get can only hold Parcelable or Serializable values, so any other type is
            // reported instead of cast.
            if (Parcelable.class.isAssignableFrom(Assistant.class) || Serializable.class.isAssignableFrom(Assistant.class)) {
                assistant = (Assistant) bundle.get("assistant");
            } else {
                ErrorReporter.reportUnsupportedType(Assistant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }

            if (assistant != null) {
                boolean fromHistory;
                // An absent "fromHistory" key falls back to false rather than failing.
                if (bundle.containsKey("fromHistory")) {
                    fromHistory = bundle.getBoolean("fromHistory");
                } else {
                    fromHistory = false;
                }

                return new AssistantResultFragmentArgs(assistant, fromHistory);
            } else {
                ErrorReporter.reportInvalidArgument("Argument \"assistant\" is marked as non-null but was passed a null value.");
                return null;
            }
        } else {
            ErrorReporter.reportInvalidArgument("Required argument \"assistant\" is missing and does not have an android:defaultValue");
            return null;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AssistantResultFragmentArgs)) {
            return false;
        } else {
            AssistantResultFragmentArgs assistantResultFragmentArgs = (AssistantResultFragmentArgs)obj;
            // fromBundle never builds an instance with a null assistant, so this call has a
            // receiver for such instances.
            if (assistant.equals(assistantResultFragmentArgs.assistant) && fromHistory == assistantResultFragmentArgs.fromHistory) {
                return true;
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        int assistantHash = assistant.hashCode();
        // For example, an assistant hash of 2 with fromHistory true gives 31*2+1231 = 1293.
        return (31 * assistantHash + (fromHistory ? 1231 : 1237));
    }

    public String toString() {
        return "AssistantResultFragmentArgs(assistant=" + this.assistant + ", fromHistory=" + this.fromHistory + ")";
    }
}
