package solmenia.app.chatgpt.ui.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.speech.SpeechRecognizer;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import backend.StandInServer;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Message;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;
import unnamed.FragmentChatConversationBinding;
import unnamed.PreferencesHolder;
import unnamed.SpeechInputFragment;

/** Dictation from Home's mic: the recognised text is sent (auto-send on) or, once the free uses are spent, fills the chat input. */
@RunWith(RobolectricTestRunner.class)
public class DictateTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        // The app keeps its preference holders in static fields; each test has a new application.
        PreferencesHolder.instance = null;
        PreferencesHolder.fallbackInstance = null;
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void dictatedTextIsSentAsAChatMessage() throws Exception {
        ChatConversationFragment chat = dictate("what is the tallest mountain");
        Message sent = chat.getViewModel().sentMessages.get(0);
        assertEquals("what is the tallest mountain", sent.getText());
        assertEquals("", input(chat));
    }

    @Test
    public void withTheFreeUsesSpentDictatedTextOnlyFillsTheInput() throws Exception {
        new PreferencesHolder(20).putPreference(5, "count_use_free");
        ChatConversationFragment chat = dictate("what is the tallest mountain");
        assertEquals("what is the tallest mountain", input(chat));
        assertTrue(chat.getViewModel().sentMessages.isEmpty());
    }

    private static ChatConversationFragment dictate(String words) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        HomeFragment home = (HomeFragment) host.getChildFragmentManager().getFragments().get(0);
        home.getBinding().layoutInput.btnMic.performClick();
        ShadowLooper.idleMainLooper();
        SpeechInputFragment sheet = (SpeechInputFragment) home.getChildFragmentManager().getFragments().get(0);
        SpeechRecognizer recognizer = sheet.getViewModel().speechRecognizer;
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(java.util.List.of(words)));
        Shadows.shadowOf(recognizer).triggerOnPartialResults(results);
        ShadowLooper.idleMainLooper();
        sheet.binding.btnResult.performClick();
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            Fragment shown = host.getChildFragmentManager().getFragments().get(0);
            if (shown instanceof ChatConversationFragment && i > 20) {
                return (ChatConversationFragment) shown;
            }
        }
        throw new AssertionError("the chat did not open");
    }

    private static String input(ChatConversationFragment chat) {
        return ((FragmentChatConversationBinding) chat.getBinding()).layoutInput.edittextInput.getText().toString();
    }
}
