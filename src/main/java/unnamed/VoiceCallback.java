package unnamed;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import solmenia.app.chatgpt.ui.activities.ChooseVoiceActivity;

/**
 * Voice picked in ChooseVoiceActivity's grid (VoiceListAdapter passes the voice name): it becomes
 * the screen's selectedVoice (stored on confirm) and its preview clip plays. Tapping the voice that
 * is playing stops it.
 */
public final class VoiceCallback implements Function1<Object, Object> {
    public final ChooseVoiceActivity activity;
    public final List voices;

    public VoiceCallback(ChooseVoiceActivity activity, List voices) {
        this.activity = activity;
        this.voices = voices;
    }

    @Override
    public Object invoke(Object value) {
        String name = (String) value;
        VoiceItem item = null;
        for (Object voice : voices) {
            if (((VoiceItem) voice).voice.equals(name)) {
                item = (VoiceItem) voice;
                break;
            }
        }
        if (item == null) {
            return Unit.INSTANCE;
        }
        ChooseVoiceActivity activity = this.activity;
        activity.selectedVoice = item;
        boolean samePlaying = name.equals(activity.voiceName);
        activity.stopPlayback();
        if (samePlaying) {
            return Unit.INSTANCE;
        }
        MediaPlayer player = new MediaPlayer();
        try (AssetFileDescriptor clip = activity.getAssets().openFd(item.sample)) {
            player.setDataSource(clip.getFileDescriptor(), clip.getStartOffset(), clip.getLength());
            player.setOnCompletionListener(done -> activity.stopPlayback());
            player.prepare();
            player.start();
            activity.mediaPlayer = player;
            activity.voiceName = name;
        } catch (Exception e) {
            // No clip for this voice: nothing plays, the choice still counts.
            player.release();
        }
        return Unit.INSTANCE;
    }
}
