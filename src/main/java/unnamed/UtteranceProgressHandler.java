package unnamed;

import android.speech.tts.UtteranceProgressListener;

/**
 * Progress of the spoken reply on the voice chat screen. TextToSpeech calls it on its own thread,
 * so the work is posted to the main thread. When the reply has been read out (or cannot be), the
 * screen listens again (VoiceChatRunnable kind 1).
 */
public final class UtteranceProgressHandler extends UtteranceProgressListener {
    public final VoiceChatViewModel viewModel;

    public UtteranceProgressHandler(VoiceChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onStart(String utteranceId) {
    }

    @Override
    public final void onDone(String utteranceId) {
        viewModel.mainHandler.post(new VoiceChatRunnable(viewModel, 1));
    }

    @Override
    public final void onError(String utteranceId) {
        viewModel.mainHandler.post(new VoiceChatRunnable(viewModel, 1));
    }

    @Override
    public final void onStop(String utteranceId, boolean interrupted) {
        // Stopped on purpose (stop button, leaving the screen): that code restarts listening itself.
    }
}
