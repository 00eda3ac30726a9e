// Stand-in for a media library's API 29 helper.
package unnamed;

import android.media.AudioTrack;

public final class AudioApi29 {
    private AudioApi29() {
    }

    public static void setOffload(AudioTrack.Builder builder, boolean offload) {
        builder.setOffloadedPlayback(offload);
    }
}
