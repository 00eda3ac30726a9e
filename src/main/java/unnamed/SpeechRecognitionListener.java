/*
 * Turns speech recognizer callbacks into state changes on a host view model. Start and end of
 * speech flip a host flag that gates a coroutine launch in onPartialResults: the flag is cleared
 * while the user speaks and set once speech ends. Each non-empty partial result updates the host's
 * text and reschedules a delayed task on the host's main Handler, so that task runs only after a
 * quiet gap. Final results, and no-match or timeout errors, call the host's startListening for
 * another round; the other four callbacks do nothing.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.AndroidViewModel;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import solmenia.ai.chatbot.chatgpt.R;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Type 0 drives a VoiceChatViewModel and any other value drives a SpeechViewModel. host must be
 * of the matching class, or the casts throw ClassCastException.
 */
public final class SpeechRecognitionListener implements RecognitionListener {
    public final int type;
    public final AndroidViewModel host;

    public SpeechRecognitionListener(AndroidViewModel host, int type) {
        super();
        this.type = type;
        this.host = host;
    }

    private final void logBuffer(byte[] buffer) {
    }

    private final void onEventDetails(int eventType, Bundle params) {
    }

    private final void onEventReceived(int eventType, Bundle params) {
    }

    private final void onPartialBundle(Bundle results) {
    }

    private final void onReadyBundle(Bundle params) {
    }

    private final void setRmsLevel(float rmsdB) {
    }

    private final void setVolumeLevel(float rmsdB) {
    }

    private final void storeBuffer(byte[] buffer) {
    }

    @Override  // android.speech.RecognitionListener
    public final void onBeginningOfSpeech() {
        int type = this.type;
        AndroidViewModel host = this.host;
        // Clearing the flag holds back the launch in onPartialResults until onEndOfSpeech sets it
        // again; the voice host uses playing, the speech host uses listening.
        switch (type) {
            case 0: {
                VoiceChatViewModel voiceChatViewModel = (VoiceChatViewModel)host;
                voiceChatViewModel.playing = false;
                voiceChatViewModel.setVoiceInputActive(true);
                return;
            }
            default: {
                ((SpeechViewModel)host).listening = false;
            }
        }
    }

    @Override  // android.speech.RecognitionListener
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override  // android.speech.RecognitionListener
    public final void onEndOfSpeech() {
        int type = this.type;
        AndroidViewModel host = this.host;
        switch (type) {
            case 0: {
                // Voice input is switched off before playing is set, the reverse of
                // onBeginningOfSpeech's order; from here on, partial text may launch the
                // transcript handler.
                VoiceChatViewModel voiceChatViewModel = (VoiceChatViewModel)host;
                voiceChatViewModel.setVoiceInputActive(false);
                voiceChatViewModel.playing = true;
                return;
            }
            default: {
                ((SpeechViewModel)host).listening = true;
            }
        }
    }

    @Override  // android.speech.RecognitionListener
    public final void onError(int error) {
        int type = this.type;
        AndroidViewModel host = this.host;
        // Any other error code returns without touching the host, so nothing here restarts
        // listening.
        if(error != SpeechRecognizer.ERROR_NO_MATCH && error != SpeechRecognizer.ERROR_SPEECH_TIMEOUT) {
            return;
        }
        switch (type) {
            // Listening restarts only after a missed match or a speech timeout.
            case 0: {
                ((VoiceChatViewModel)host).startListening();
                return;
            }
            default: {
                ((SpeechViewModel)host).startListening();
            }
        }
    }

    @Override  // android.speech.RecognitionListener
    public final void onEvent(int eventType, Bundle params) {
    }

    @Override  // android.speech.RecognitionListener
    public final void onPartialResults(Bundle bundle) {
        int type = this.type;
        AndroidViewModel host = this.host;
        switch (type) {
            case 0: {
                VoiceChatViewModel voiceChatViewModel = (VoiceChatViewModel)host;
                Runnable runnable = voiceChatViewModel.pendingRunnable;
                Handler handler = voiceChatViewModel.mainHandler;
                // Partial hypotheses are read from the standard results_recognition key, and only
                // the first entry is used.
                ArrayList<String> results = bundle == null ? null : bundle.getStringArrayList("results_recognition");
                // Returning here leaves the runnable's schedule as it was, so an empty partial
                // result does not extend the wait.
                if(results == null || results.isEmpty()) {
                    return;
                }

                voiceChatViewModel.isListening = true;
                String text = results.get(0);
                // The text currently in errorText, or "" when it is unset, goes to the handler as
                // the earlier text alongside the new partial.
                String current = (String)voiceChatViewModel.errorText.getValue();
                String previousText = current == null ? "" : current;
                // Launches only when playing was set by onEndOfSpeech and the partial text is
                // non-empty.
                if(voiceChatViewModel.playing && text != null && text.length() != 0) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(voiceChatViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AudioPartialTranscriptHandler(voiceChatViewModel, previousText, text, null, 6));
                }

                // Removing and then reposting makes a debounce: partial results at 0 ms and 1000
                // ms leave a single run at 2500 ms.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1500L);
                return;
            }
            default: {
                SpeechViewModel speechViewModel = (SpeechViewModel)host;
                TaskDispatcher dispatcher = speechViewModel.recognitionListener;
                Handler handler = speechViewModel.mainHandler;
                ArrayList<String> results = bundle == null ? null : bundle.getStringArrayList("results_recognition");
                if(results == null || results.isEmpty()) {
                    return;
                }

                speechViewModel.initialized = true;
                String text = results.get(0);
                // Shows the stored prefix plus this partial, so "hello " + "world" gives "hello
                // world"; each new partial replaces the previous one instead of appending to it.
                speechViewModel.statusText.setValue(speechViewModel.recognizedText + text);
                Context context = speechViewModel.context;
                String listeningText = context.getString(R.string.listening);
                // The listening flag is set by onEndOfSpeech and cleared by onBeginningOfSpeech.
                if(speechViewModel.listening) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(speechViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatViewModel21(speechViewModel, listeningText, null, 21));
                }

                // Same debounce as the voice branch but with a 3000 ms gap, so the dispatcher runs
                // 3 s after the last non-empty partial result.
                handler.removeCallbacks(dispatcher);
                handler.postDelayed(dispatcher, 3000L);
            }
        }
    }

    @Override  // android.speech.RecognitionListener
    public final void onReadyForSpeech(Bundle params) {
    }

    @Override  // android.speech.RecognitionListener
    public final void onResults(Bundle bundle) {
        int type = this.type;
        AndroidViewModel host = this.host;
        ArrayList<String> results = null;
        switch (type) {
            case 0: {
                VoiceChatViewModel voiceChatViewModel = (VoiceChatViewModel)host;
                if(bundle != null) {
                    results = bundle.getStringArrayList("results_recognition");
                }

                if(results != null && !results.isEmpty()) {
                    String text = results.get(0);
                    // Stores the first final hypothesis plus one space in errorText, which
                    // onPartialResults later reads as the earlier text.
                    voiceChatViewModel.errorText.setValue(text + " ");
                }

                // Restarts even when no result arrived.
                voiceChatViewModel.startListening();
                return;
            }
            default: {
                // With a null bundle, the fallback is the still-null results, so listening does
                // not restart; a non-null but empty list still restarts it.
                if((bundle != null ? bundle.getStringArrayList("results_recognition") : results) != null) {
                    ((SpeechViewModel)host).startListening();
                }
            }
        }
    }

    @Override  // android.speech.RecognitionListener
    public final void onRmsChanged(float rmsdB) {
    }
}
