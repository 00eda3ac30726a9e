/*
 * Drives the voice chat screen under Robolectric against a backend server started before each test
 * and stopped after it. The setup also grants the microphone permission and marks the active
 * network as having internet access. Each test opens voice chat from Home's earphone button. It
 * then feeds recognizer results through the shadow SpeechRecognizer and watches the view model's
 * chatState, its current recognizer and its TextToSpeech engine. The first test follows a question
 * to the spoken reply and the reply kept in the chat. The second works through the language sheet,
 * pause, tap-to-listen and stop, stepping the main looper by hand where the order of tasks
 * matters.
 */
package solmenia.app.chatgpt.ui.fragments.voice;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import backend.StandInServer;
import solmenia.app.chatgpt.Screens;
import solmenia.app.chatgpt.model.ChatState;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;
import unnamed.FragmentVoiceChatBinding;
import unnamed.LanguageUtil;
import unnamed.PreferencesHolder;
import unnamed.VoiceChatViewModel;
import unnamed.VoiceLanguageDialogFragment;

/** Voice chat: a heard question goes to the chat backend, the reply is spoken, and the chat keeps the conversation. */
@RunWith(RobolectricTestRunner.class)
public class VoiceChatTest {
    /**
     * A new server per test: start() opens it and stop() closes it, so no test sees another's
     * requests.
     */
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        Context app = RuntimeEnvironment.getApplication();
        // Granted ahead, so a check of RECORD_AUDIO made when the voice screen starts listening
        // passes without a request dialog.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Gives the active network the internet capability, so code that reads the active
        // network's capabilities sees the device as online.
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aHeardQuestionIsAnsweredAndTheReplyIsSpoken() {
        MainActivity main = Screens.startMain();
        new PreferencesHolder(20).putPreference(Boolean.TRUE, "has_choose_voice_key");
        ((HomeFragment) Screens.shown(main)).getBinding().layoutInput.btnEarphone.performClick();
        ShadowLooper.idleMainLooper();
        ChatVoiceFragment voice = (ChatVoiceFragment) Screens.shown(main);
        // The voice screen is expected to hide the activity's toolbar.
        assertEquals(View.GONE, main.binding.toolbar.getVisibility());
        VoiceChatViewModel viewModel = voice.getViewModel();
        SpeechRecognizer recognizer = viewModel._speechRecognizer;
        // Partial results come before the final ones, in the order a device's recognizer delivers
        // them; the final results carry the question.
        Shadows.shadowOf(recognizer).triggerOnPartialResults(heard("how far is the moon"));
        Shadows.shadowOf(recognizer).triggerOnResults(heard("how far is the moon"));

        // The text the backend is expected to answer with; startsWith below allows more text after
        // it in what is spoken.
        String reply = "gpt-5-mini answers \"how far is the moon\"";
        Screens.await("the reply spoken", () -> {
            // The last created engine is read on each poll, since the view model creates its own
            // and may replace it.
            TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
            return engine != null && String.valueOf(Shadows.shadowOf(engine).getLastSpokenText()).startsWith(reply);
        });

        ((FragmentVoiceChatBinding) voice.getBinding()).btnCancelVoice.performClick();
        // Cancelling leaves voice chat for the conversation, which must then hold the same reply
        // as a stored message.
        Screens.await("the chat", () -> Screens.shown(main) instanceof ChatConversationFragment);
        Screens.awaitStoredReply((ChatConversationFragment) Screens.shown(main), reply);
    }

    @Test
    public void theControlsChangeTheLanguagePauseResumeListenAgainAndStopTheSpokenReply() {
        // Registered before the activity starts, so the engine the screen creates reports both
        // voices.
        ShadowTextToSpeech.addVoice(new Voice("us", Locale.US, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, Set.of()));
        ShadowTextToSpeech.addVoice(new Voice("gb", Locale.UK, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, Set.of()));
        MainActivity main = Screens.startMain();
        new PreferencesHolder(20).putPreference(Boolean.TRUE, "has_choose_voice_key");
        ((HomeFragment) Screens.shown(main)).getBinding().layoutInput.btnEarphone.performClick();
        ShadowLooper.idleMainLooper();
        ChatVoiceFragment voice = (ChatVoiceFragment) Screens.shown(main);
        FragmentVoiceChatBinding screen = (FragmentVoiceChatBinding) voice.getBinding();
        VoiceChatViewModel viewModel = voice.getViewModel();
        // Reported ready before the sheet opens, since the sheet is expected to list the engine's
        // voices.
        engineReady(viewModel);

        // Language: the sheet offers the engine's voices; the picked one is stored and heard in.
        screen.layoutVoiceLanguage.performClick();
        ShadowLooper.idleMainLooper();
        VoiceLanguageDialogFragment sheet = (VoiceLanguageDialogFragment) voice.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VoiceLanguageDialogFragment).findFirst().get();
        RecyclerView rows = sheet.binding.recyclerViewVoiceLanguages;
        // getChildAt relies on both rows being laid out and on child order matching the order of
        // sheet.locales; with two voices both rows fit on screen.
        rows.getChildAt(sheet.locales.indexOf(Locale.UK)).performClick();
        Screens.await("the sheet closed", () -> !sheet.isAdded());
        assertEquals("en-GB", LanguageUtil.getSavedLanguageTag());
        // The pick restarts listening, and the new recognizer intent carries the stored tag as its
        // language.
        assertEquals("en-GB", Shadows.shadowOf(viewModel._speechRecognizer).getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // Reported again on the engine now held, which the language change may have replaced,
        // before the label is checked.
        engineReady(viewModel);
        assertEquals(Locale.UK.getDisplayName(), screen.txtLanguage.getText().toString());

        // Pause stops listening; pause again listens anew, still in the picked language.
        SpeechRecognizer listening = viewModel._speechRecognizer;
        screen.btnPause.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ChatState.INITIALIZING, viewModel.chatState.getValue());
        assertTrue(Shadows.shadowOf(listening).isDestroyed());
        assertEquals(View.VISIBLE, screen.layoutPause.getVisibility());
        screen.btnPause.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ChatState.LISTENING, viewModel.chatState.getValue());
        assertEquals(View.GONE, screen.layoutPause.getVisibility());
        assertEquals("en-GB", Shadows.shadowOf(viewModel._speechRecognizer).getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        // A tap on the paused animation listens again.
        screen.btnPause.performClick();
        ShadowLooper.idleMainLooper();
        // Re-read because the pause and resume above made a new recognizer.
        listening = viewModel._speechRecognizer;
        screen.layoutTap.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ChatState.LISTENING, viewModel.chatState.getValue());
        // Listening again must create a new recognizer rather than restart the old one.
        assertNotSame(listening, viewModel._speechRecognizer);
        assertNotNull(Shadows.shadowOf(viewModel._speechRecognizer).getLastRecognizerIntent());

        // Stop while the reply is being spoken: the speech stops and listening starts again.
        Shadows.shadowOf(viewModel._speechRecognizer).triggerOnPartialResults(heard("why is the sky blue"));
        Shadows.shadowOf(viewModel._speechRecognizer).triggerOnResults(heard("why is the sky blue"));
        // Taken before the reply arrives, so the checks below look at the engine that speaks it.
        TextToSpeech speaking = viewModel._textToSpeech;
        // Task by task, so the engine's own "done" (queued with the speech) has not run yet; while nothing is due,
        // the app's clock moves on (to the 1500 ms pause after the last words) and the test waits for the reply.
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        boolean sent = false;
        // At most 1500 steps, and the loop ends as soon as the shadow records spoken text. An idle
        // step sleeps 20 ms of real time for the server's reply. It also moves the app's clock 20
        // ms, so crossing the 1500 ms pause takes 75 idle steps. The loop waits at most about 30 s
        // in all.
        for (int i = 0; i < 1500 && Shadows.shadowOf(speaking).getLastSpokenText() == null; i++) {
            if (looper.isIdle()) {
                SystemClock.sleep(20);
                sleep();
            } else {
                // One task at a time, unlike idleMainLooper, which would run the queued "done" and
                // move the state past SHOW_RESULT.
                looper.runOneTask();
            }
            // THINKING may last only between two tasks, so it is recorded whenever seen rather
            // than checked at the end.
            sent |= viewModel.chatState.getValue() == ChatState.THINKING;
        }
        assertTrue("the question sent", sent);
        // Speech has started but its "done" has not run, so the screen is still showing the
        // result.
        assertEquals(ChatState.SHOW_RESULT, viewModel.chatState.getValue());
        // Data binding applies changes on a later frame; this applies them now so the stop
        // button's visibility matches the state.
        screen.executePendingBindings();
        assertEquals(View.VISIBLE, screen.btnStop.getVisibility());
        listening = viewModel._speechRecognizer;
        screen.btnStop.performClick();
        ShadowLooper.idleMainLooper();
        // Stop must halt the engine that was speaking and start a new recognizer.
        assertTrue(Shadows.shadowOf(speaking).isStopped());
        assertEquals(ChatState.LISTENING, viewModel.chatState.getValue());
        assertNotSame(listening, viewModel._speechRecognizer);
        assertNotNull(Shadows.shadowOf(viewModel._speechRecognizer).getLastRecognizerIntent());
    }

    /** The speech engine reports itself ready, as a device's does (Robolectric's stays silent). */
    private static void engineReady(VoiceChatViewModel viewModel) {
        // Calls the engine's own init listener with SUCCESS, which is the signal the view model
        // waits for.
        Shadows.shadowOf(viewModel._textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ShadowLooper.idleMainLooper();
    }

    private static void sleep() {
        try {
            // Real time passes here, letting the server's thread produce the reply.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it, so callers can still see the
            // interruption.
            Thread.currentThread().interrupt();
        }
    }

    private static Bundle heard(String words) {
        Bundle results = new Bundle();
        // A one-entry list under RESULTS_RECOGNITION, in the shape a recognizer uses to deliver
        // results.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(words)));
        return results;
    }
}
