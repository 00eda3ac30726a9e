/*
 * Static wrappers that each forward one call to a platform API: the music stream's minimum volume,
 * a weighted default typeface, a job's required network, an animated drawable's repeat count, and
 * display-cutout insets and layout mode.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class AndroidApiHelper {

    public static int getMinStreamVolume(AudioManager audioManager) {
        // Always queries STREAM_MUSIC, whatever stream the caller is changing.
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static Typeface createTypeface(int weight, boolean italic) {
        // The weight is the numeric font weight (400 is normal, 700 bold) applied to the default
        // family, with the italic flag on top.
        return Typeface.create(Typeface.DEFAULT, weight, italic);
    }

    public static void applyNetworkRequest(JobInfo.Builder builder, NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }

    public static void disableRepeat(AnimatedImageDrawable drawable) {
        // A repeat count of 0 makes the animation play once and stop.
        drawable.setRepeatCount(0);
    }

    public static void getBottomSafeInset(DisplayCutout cutout) {
        cutout.getSafeInsetBottom();
    }

    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
