// Stand-in for a media library's AudioAttributes (its platform attributes built on demand).
package unnamed;

import android.media.AudioAttributes;

public class AudioAttributesHolder {
    public final int contentType;
    public final int usage;

    public AudioAttributesHolder(int contentType, int usage) {
        this.contentType = contentType;
        this.usage = usage;
    }

    /**
     * Rebuilt on each call, without flags; ExoPlayer caches it and sets flags too.
     */
    public Platform platformAttributes() {
        return new Platform(new AudioAttributes.Builder().setContentType(contentType).setUsage(usage).build());
    }

    public static final class Platform {
        public final AudioAttributes audioAttributes;

        public Platform(AudioAttributes audioAttributes) {
            this.audioAttributes = audioAttributes;
        }
    }
}
