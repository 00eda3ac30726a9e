// Stand-in for androidx.navigation's NavBackStackEntry: one destination on the NavController's back stack, with
// the arguments it was opened with and a SavedStateHandle through which screens hand results to each other.
package androidx.navigation;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.UUID;

public final class NavBackStackEntry {
    private final String id = UUID.randomUUID().toString();
    private final NavDestination destination;
    private final Bundle arguments;
    private SavedStateHandle savedStateHandle;

    NavBackStackEntry(NavDestination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }

    /** A unique id of this entry (NavHostFragment names its fragment back-stack record with it). */
    public String getId() {
        return id;
    }

    public NavDestination getDestination() {
        return destination;
    }

    /** A copy of the arguments (destination defaults included), or null when there are none. */
    public Bundle getArguments() {
        return arguments == null ? null : new Bundle(arguments);
    }

    public SavedStateHandle getSavedStateHandle() {
        if (savedStateHandle == null) {
            savedStateHandle = new SavedStateHandle();
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "NavBackStackEntry(" + destination + ")";
    }
}
