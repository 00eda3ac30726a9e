package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/* Soft keyboard helpers for the input screens (home, chat, common questions). */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** Hides the keyboard from the fragment's view. Without a view or an activity nothing happens. */
    public static void hideKeyboard(Fragment fragment) {
        View view = fragment.getView();
        FragmentActivity activity = fragment.getActivity();
        if (view == null || activity == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard whichever way it was opened.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Shows the keyboard for the focused view; with no focused view nothing happens. */
    public static void showKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
