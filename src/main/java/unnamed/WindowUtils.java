package unnamed;

import android.app.Activity;

import solmenia.ai.chatbot.chatgpt.R;

/**
 * The API 34 transition overrides of the paywall screens (Activity.overrideActivityTransition), and the
 * upgrade screen's system bar colours.
 * Type 0 is OVERRIDE_TRANSITION_OPEN, 1 OVERRIDE_TRANSITION_CLOSE; the colour fills the window
 * behind the animation. Callers check the API level first.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    // Screens opened from a content screen slide up over one that stays still.
    public static void setOpenTransitionBackground(Activity activity, int backgroundColor) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_up, R.anim.stay, backgroundColor);
    }

    // The reverse of the open animation: the screen slides down.
    public static void setCloseTransitionBackground(Activity activity, int backgroundColor) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.stay, R.anim.slide_down, backgroundColor);
    }

    public static void setFinishTransitionBackground(Activity activity, int backgroundColor) {
        setCloseTransitionBackground(activity, backgroundColor);
    }

    public static void setSwitchOpenTransitionBackground(Activity activity, int backgroundColor) {
        setOpenTransitionBackground(activity, backgroundColor);
    }

    public static void setSwitchCloseTransitionBackground(Activity activity, int backgroundColor) {
        setCloseTransitionBackground(activity, backgroundColor);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static void setNavigationBarColor(Activity activity, int color) {
        activity.getWindow().setNavigationBarColor(color);
    }

    // HomeFragment opening the voice picker: the picker slides up.
    public static void setColor(Activity activity, int backgroundColor) {
        setOpenTransitionBackground(activity, backgroundColor);
    }

    // The intro paywalls come in from the right, as the intro starts them below API 34.
    public static void overrideIntroTransition(Activity activity, int backgroundColor) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_right_to_left, R.anim.stay, backgroundColor);
    }

    public static void overrideSwitchOpenTransition(Activity activity, int backgroundColor) {
        overrideIntroTransition(activity, backgroundColor);
    }

    public static void overrideSwitchCloseTransition(Activity activity, int backgroundColor) {
        setCloseTransitionBackground(activity, backgroundColor);
    }

    // Going on to the main screen: no animation (resource 0), only the background colour.
    public static void overrideTransitionToMain(Activity activity, int backgroundColor) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0, backgroundColor);
    }

    public static void overrideSwitchTransitionToMain(Activity activity, int backgroundColor) {
        overrideTransitionToMain(activity, backgroundColor);
    }
}
