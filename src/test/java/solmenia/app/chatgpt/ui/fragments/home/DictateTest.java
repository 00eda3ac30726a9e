package solmenia.app.chatgpt.ui.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.speech.SpeechRecognizer;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import backend.StandInServer;
import solmenia.app.chatgpt.Screens;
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
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void dictatedTextIsSentAsAChatMessage() throws Exception {
        ChatConversationFragment chat = dictate("what is the tallest mountain", 0);
        Message sent = chat.getViewModel().sentMessages.get(0);
        assertEquals("what is the tallest mountain", sent.getText());
        assertEquals("", input(chat));
    }

    @Test
    public void withTheFreeUsesSpentDictatedTextOnlyFillsTheInput() throws Exception {
        ChatConversationFragment chat = dictate("what is the tallest mountain", 5);
        assertEquals("what is the tallest mountain", input(chat));
        assertTrue(chat.getViewModel().sentMessages.isEmpty());
    }

    private static ChatConversationFragment dictate(String words, int freeUsesSpent) {
        MainActivity main = Screens.startMain();
        new PreferencesHolder(20).putPreference(freeUsesSpent, "count_use_free");
        HomeFragment home = (HomeFragment) Screens.shown(main);
        home.getBinding().layoutInput.btnMic.performClick();
        ShadowLooper.idleMainLooper();
        SpeechInputFragment sheet = (SpeechInputFragment) home.getChildFragmentManager().getFragments().get(0);
        SpeechRecognizer recognizer = sheet.getViewModel().speechRecognizer;
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(java.util.List.of(words)));
        Shadows.shadowOf(recognizer).triggerOnPartialResults(results);
        ShadowLooper.idleMainLooper();
        sheet.binding.btnResult.performClick();
        Screens.await("the chat", () -> Screens.shown(main) instanceof ChatConversationFragment);
        // The chat takes keyboard input after a short delay.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return (ChatConversationFragment) Screens.shown(main);
    }

    static String input(ChatConversationFragment chat) {
        return ((FragmentChatConversationBinding) chat.getBinding()).layoutInput.edittextInput.getText().toString();
    }
}
