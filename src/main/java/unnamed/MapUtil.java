package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import solmenia.app.chatgpt.ChatGPTApplication;

/**
 * Small static helpers: premium checks on the stored flag and text reading from input fields.
 */
public final class MapUtil {

    private MapUtil() {
    }

    // Premium checks: every grant name reads the same stored premium flag.
    public static boolean isPremium(Object grant) {
        return Permissions.Companion.getInstance().isPremium();
    }

    public static boolean isTrue(Object grant) {
        return isPremium(grant);
    }

    public static boolean isGranted(Object grant) {
        return isPremium(grant);
    }

    public static boolean isAllowed(Object grant) {
        return isPremium(grant);
    }

    public static boolean isActive(Object grant) {
        return isPremium(grant);
    }

    public static boolean hasPremiumAccess(Object grant) {
        return isPremium(grant);
    }

    /** The field's text with surrounding whitespace trimmed. */
    public static String getText(TextView view) {
        return view.getText().toString().trim();
    }

    public static String textOf(TextView view) {
        return getText(view);
    }

    public static String readText(TextView view) {
        return getText(view);
    }

    public static String readFieldText(TextView view) {
        return getText(view);
    }

    public static String getString(int resId) {
        return ChatGPTApplication.instance.getString(resId);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
