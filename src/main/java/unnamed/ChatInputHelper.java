package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.nio.charset.Charset;

/** Keyboard, clipboard, night-mode and Base64 helpers shared by the screens. */
public final class ChatInputHelper {
    private ChatInputHelper() {
    }

    // Returns quietly when the fragment has no view or no host, so it is a no-op then.
    public static void hideKeyboard(Fragment fragment) {
        View view = fragment.getView();
        if (view == null) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        hideKeyboard(activity, view);
    }

    public static void hideKeyboard(Activity activity, View currentView) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard whatever way it was opened.
        inputMethodManager.hideSoftInputFromWindow(currentView.getWindowToken(), 0);
    }

    // The input loses focus and the keyboard goes with it.
    public static void clearInputFocus(Fragment fragment) {
        hideKeyboard(fragment);
    }

    // With no focused view there is nothing to attach the keyboard to, so nothing happens.
    public static void showKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager methodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            methodManager.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Width of the input's text in pixels. A fresh Paint uses only the text size, so typeface and
     * letter spacing are ignored and the width is approximate.
     */
    public static float measureHeight(EditText editText) {
        Paint paint = new Paint();
        paint.setTextSize(editText.getTextSize());
        return paint.measureText(editText.getText().toString());
    }

    public static boolean isDarkMode(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isNightMode(Context context) {
        return isDarkMode(context);
    }

    // Only the first clip item is read; an empty clipboard gives null.
    public static String getClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        CharSequence text = clip.getItemAt(0).getText();
        return text != null ? text.toString() : null;
    }

    // Throws IllegalArgumentException on input that is not valid Base64.
    public static String decode(String encoded) {
        return new String(Base64.decode(encoded, Base64.DEFAULT), Charset.forName("UTF-8"));
    }

    public static String resolve(String encoded) {
        return decode(encoded);
    }
}
