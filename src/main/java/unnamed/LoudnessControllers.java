/*
 * Static helper that creates a platform LoudnessCodecController for an audio session, with
 * h51.INSTANCE as the executor and the given listener.
 */
package unnamed;

import android.media.LoudnessCodecController;

public abstract class LoudnessControllers {
    public static LoudnessCodecController createLoudnessController(int audioSessionId, mt2 listener) {
        return LoudnessCodecController.create(audioSessionId, h51.INSTANCE, listener);
    }
}
