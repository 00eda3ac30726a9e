// Stand-in for ExoPlayer's audio focus manager (named only as audioFocusManageur): holds the focus listener.
package unnamed;

import android.media.AudioManager;

public class audioFocusManageur {
    public AudioManager.OnAudioFocusChangeListener listener;

    public audioFocusManageur(AudioManager.OnAudioFocusChangeListener listener) {
        this.listener = listener;
    }
}
