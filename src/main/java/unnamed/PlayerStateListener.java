/*
 * Listens to media player events for a VoiceChatViewModel and plays its audio files one after
 * another. Only two callbacks act, and the rest are empty. When a segment ends, the listener
 * advances the view model's playingIndex and either starts the next segment or, after the last
 * one, resets the view model, posts false to isRecognizing and queues a task on the main thread. A
 * player error launches a speak coroutine in the view model's scope.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public final class PlayerStateListener implements PlayerListener {
    public final VoiceChatViewModel owner;

    public PlayerStateListener(VoiceChatViewModel viewModel) {
        this.owner = viewModel;
    }

    @Override
    public final void onLoadingChanged(boolean value) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSizeInfo videoSize) {
    }

    @Override
    public final void onRepeatModeChanged(int i) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // State 4: the current segment finished, so play the next one or wrap up.
        if (playbackState == 4) {
            VoiceChatViewModel viewModel = this.owner;
            // The index is incremented before the bounds check and stays past the end: with 3
            // files, finishing index 2 sets it to 3, which fails the check and ends playback.
            int targetIndex = viewModel.playingIndex + 1;
            viewModel.playingIndex = targetIndex;

            if (targetIndex < viewModel.audioFiles.size()) {
                int nextIndex = viewModel.playingIndex;
                VoiceChatViewModel.playSegment(viewModel, nextIndex);
            } else {
                viewModel.resetState();
                viewModel.isRecognizing.post(false);

                // The task is posted to the main looper, so it runs later on the main thread
                // whichever thread delivers this callback.
                Handler handler = new Handler(Looper.getMainLooper());
                VoiceChatTask task = new VoiceChatTask(viewModel, 1);
                handler.post(task);
            }
        }
    }

    @Override
    public final void onPositionDiscontinuity(int i, PositionSnapshot oldPosition, PositionSnapshot newPosition) {
    }

    @Override
    public final void onAudioSessionIdChanged(int i) {
    }

    @Override
    public final void onPlayerErrorChanged(PlayerError error) {
    }

    @Override
    public final void onIsPlayingChanged(boolean value) {
    }

    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void onMetadata(MetadataEntry metadata) {
    }

    @Override
    public final void onMediaItemTransition(MediaItemSource mediaMetadata, int i) {
    }

    @Override
    public final void onSurfaceSizeChanged(int x, int y) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean value) {
    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean value) {
    }

    @Override
    public final void onSessionChanged(SessionHandle session) {
    }

    @Override
    public final void onTracksChanged(TrackGroupInfo trackGroups) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackSettings playbackParameters) {
    }

    @Override
    public final void onPlayerError(PlayerError error) {
        VoiceChatViewModel viewModel = this.owner;
        // Because it runs in the view model's scope, the coroutine is cancelled when the view
        // model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new SpeakCoroutine(viewModel, null, 4), 3);
    }

    @Override
    public final void onPlayWhenReadyChanged(int i, boolean value) {
    }

    @Override
    public final void onAvailableCommandsChanged(PlayerCommandSet commands) {
    }

    @Override
    public final void onEvents(PlayerEventSet events) {
    }
}
