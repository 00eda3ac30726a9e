/*
 * Robolectric tests of voice input, with a server running and RECORD_AUDIO granted around each
 * test. The mic button opens a SpeechInputFragment sheet; hear() feeds it a partial recognition
 * result through the shadow SpeechRecognizer. Either the sheet's result button or three seconds of
 * silence then hands the text on. dictate() sets the spent free-use count before dictating and
 * waits for the chat screen, and input() reads the chat's text box, so the tests can tell a sent
 * message from text left in the input. A further test takes the permission away during dictation
 * and checks it is asked for again.
 */
package solmenia.app.chatgpt.ui.fragments.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.SpeechRecognizer;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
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

/**
 * Dictation from Home's mic: the recognised text is sent (auto-send on), also when silence ends it, after which the mic
 * works again; once the free uses are spent, it fills the chat input.
 */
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
        // With no free uses spent, the words go out as the first sent message and the input is
        // left empty.
        ChatConversationFragment chat = dictate("what is the tallest mountain", 0);
        Message sent = chat.getViewModel().sentMessages.get(0);
        assertEquals("what is the tallest mountain", sent.getText());
        assertEquals("", input(chat));
    }

    @Test
    public void withTheFreeUsesSpentDictatedTextOnlyFillsTheInput() throws Exception {
        // With five uses spent, the words only fill the chat input and nothing is sent.
        ChatConversationFragment chat = dictate("what is the tallest mountain", 5);
        assertEquals("what is the tallest mountain", input(chat));
        assertTrue(chat.getViewModel().sentMessages.isEmpty());
    }

    @Test
    public void dictationEndingInSilenceIsSentAndTheMicWorksAgain() {
        MainActivity main = Screens.startMain();
        HomeFragment home = (HomeFragment) Screens.shown(main);
        home.getBinding().layoutInput.btnMic.performClick();
        hear(home, "what is the tallest mountain");
        // Three seconds of silence end the dictation: the text is sent.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Screens.await("the chat", () -> Screens.shown(main) instanceof ChatConversationFragment);
        ChatConversationFragment chat = (ChatConversationFragment) Screens.shown(main);
        Screens.awaitStoredReply(chat, "what is the tallest mountain");

        // The chat's mic opens a sheet that stays open and dictates again.
        ((FragmentChatConversationBinding) chat.getBinding()).layoutInput.btnMic.performClick();
        hear(chat, "and the deepest lake");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Screens.awaitStoredReply(chat, "and the deepest lake");
    }

    @Test
    public void listeningAgainWithoutTheMicPermissionAsksForItAndReopensTheSheetOnceGranted() {
        MainActivity main = Screens.startMain();
        HomeFragment home = (HomeFragment) Screens.shown(main);
        home.getBinding().layoutInput.btnMic.performClick();
        ShadowLooper.idleMainLooper();
        SpeechInputFragment sheet = sheet(home);
        // The permission is taken back while the sheet is open; closing the voice-language sheet listens again.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.RECORD_AUDIO");
        sheet.binding.layoutVoiceLanguage.performClick();
        ShadowLooper.idleMainLooper();
        ((DialogFragment) sheet.getChildFragmentManager().getFragments().get(0)).dismiss();
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isAdded());
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{"android.permission.RECORD_AUDIO"}, request.requestedPermissions);

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        // Feeding a granted result back through the activity opens the dictation sheet on home
        // again, where hear() finds it.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        hear(home, "what is the tallest mountain").binding.btnResult.performClick();
        Screens.await("the chat", () -> Screens.shown(main) instanceof ChatConversationFragment);
    }

    private static SpeechInputFragment sheet(Fragment screen) {
        // Takes the first SpeechInputFragment child of screen; get() throws if no sheet is open.
        return (SpeechInputFragment) screen.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SpeechInputFragment).findFirst().get();
    }

    /** The open dictation sheet of screen hears words. */
    private static SpeechInputFragment hear(Fragment screen, String words) {
        ShadowLooper.idleMainLooper();
        SpeechInputFragment sheet = sheet(screen);
        Bundle results = new Bundle();
        // The words are the only candidate, delivered as a partial result rather than a final one.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(java.util.List.of(words)));
        Shadows.shadowOf(sheet.getViewModel().speechRecognizer).triggerOnPartialResults(results);
        ShadowLooper.idleMainLooper();
        return sheet;
    }

    private static ChatConversationFragment dictate(String words, int freeUsesSpent) {
        MainActivity main = Screens.startMain();
        // The spent count is written under count_use_free after the activity starts and before the
        // mic is pressed.
        new PreferencesHolder(20).putPreference(freeUsesSpent, "count_use_free");
        HomeFragment home = (HomeFragment) Screens.shown(main);
        home.getBinding().layoutInput.btnMic.performClick();
        hear(home, words).binding.btnResult.performClick();
        Screens.await("the chat", () -> Screens.shown(main) instanceof ChatConversationFragment);
        // The chat takes keyboard input after a short delay.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return (ChatConversationFragment) Screens.shown(main);
    }

    /**
     * Reads the chat's input text, which is empty once a message has been sent.
     */
    static String input(ChatConversationFragment chat) {
        return ((FragmentChatConversationBinding) chat.getBinding()).layoutInput.edittextInput.getText().toString();
    }
}
