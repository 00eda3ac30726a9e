package solmenia.app.chatgpt.ui.fragments.voice;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;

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

import backend.StandInServer;
import solmenia.app.chatgpt.Screens;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;
import unnamed.FragmentVoiceChatBinding;
import unnamed.PreferencesHolder;
import unnamed.VoiceChatViewModel;

/** Voice chat: a heard question goes to the chat backend, the reply is spoken, and the chat keeps the conversation. */
@RunWith(RobolectricTestRunner.class)
public class VoiceChatTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        Context app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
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
        VoiceChatViewModel viewModel = voice.getViewModel();
        SpeechRecognizer recognizer = viewModel._speechRecognizer;
        Shadows.shadowOf(recognizer).triggerOnPartialResults(heard("how far is the moon"));
        Shadows.shadowOf(recognizer).triggerOnResults(heard("how far is the moon"));

        String reply = "gpt-5-mini answers \"how far is the moon\"";
        Screens.await("the reply spoken", () -> {
            TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
            return engine != null && String.valueOf(Shadows.shadowOf(engine).getLastSpokenText()).startsWith(reply);
        });

        ((FragmentVoiceChatBinding) voice.getBinding()).btnCancelVoice.performClick();
        Screens.await("the chat", () -> Screens.shown(main) instanceof ChatConversationFragment);
        Screens.awaitStoredReply((ChatConversationFragment) Screens.shown(main), reply);
    }

    private static Bundle heard(String words) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(words)));
        return results;
    }
}
