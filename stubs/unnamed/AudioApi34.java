// Stand-in for a media library's API 34 helper.
package unnamed;

import android.content.Context;
import android.media.AudioTrack;

public final class AudioApi34 {
    private AudioApi34() {
    }

    public static void setContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }
}
