/*
 * Static helpers that wrap Android framework calls. They create and adjust an audio focus request
 * builder, set a configuration's colour mode and a bitmap decode's preferred colour space, and
 * clip a canvas outside a path or rectangle.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.AudioFocusRequest;

public abstract class FrameworkBuilders {
    public static AudioFocusRequest.Builder createFocusRequestBuilder(int gainType) {
        return new AudioFocusRequest.Builder(gainType);
    }

    public static AudioFocusRequest.Builder disallowPauseWhenDucked(AudioFocusRequest.Builder b) {

        // Returns the same builder. With this flag false, a ducking focus loss lets the system
        // lower the volume instead of expecting the app to pause.
        return b.setWillPauseWhenDucked(false);

    }

    public static void setColorMode(Configuration configuration, int mode) {
        configuration.colorMode = mode;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clipOutPath(Canvas canvas, Path path) {
        canvas.clipOutPath(path);
    }

    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

}
