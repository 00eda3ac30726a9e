package solmenia.app.chatgpt.ui.fragments.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.android.internal.view.menu.ContextMenuBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.concurrent.TimeUnit;

import backend.StandInServer;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.Screens;
import solmenia.app.chatgpt.model.Message;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;

/** Read aloud: a reply is spoken with the backend's speech of its text, cached, played again from the cache; the chat menu switches it off; a new reply stops the one being read. */
@RunWith(RobolectricTestRunner.class)
public class ReadAloudTest {
    /**
     * A fresh server for each test; its request log is what the tests read, both for the speech
     * call and for the request count.
     */
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        Context app = RuntimeEnvironment.getApplication();
        // The internet capability is added to the active network's capabilities, so the active
        // network reports itself as connected to the internet.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // The player takes any clip the app hands it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aReplyIsReadAloudWithTheBackendsSpeechReplayedFromTheCacheUntilReadingIsSwitchedOff() {
        MainActivity main = Screens.startMain();
        HomeFragment home = (HomeFragment) Screens.shown(main);
        home.getBinding().layoutInput.edittextInput.setText("tell me about the sea");
        home.getBinding().layoutInput.btnSend.performClick();
        ShadowLooper.idleMainLooper();
        ChatConversationFragment chat = (ChatConversationFragment) Screens.shown(main);
        // The reply is taken once it is stored, so its text length can be matched against the size
        // of the clip.
        Message reply = Screens.awaitStoredReply(chat, "tell me about the sea");
        // The wait needs a player in the STARTED state, not merely a player that exists.
        Screens.await("the reply played", () -> playing(main) != null);

        // The last request logged for that host must name the voice Lyra, the same name that forms
        // the cache directory clipOf reads.
        StandInServer.Request speech = server.last("texttospeech");
        assertTrue(speech.text(), speech.text().contains("\"voice\":\"Lyra\""));
        File clip = clipOf(main, chat);
        // The stand-in's clip spells the text: 80 ms (640 samples of 2 bytes) per character after a 44-byte header.
        assertEquals(44 + 1280L * reply.getText().length(), clip.length());

        // Counting requests before the replay lets the test prove that the second reading comes
        // from the cached file, with no new request.
        int requests = server.requests.size();
        // Clearing the field makes playing return null until the app creates a fresh player, so
        // the first playback cannot satisfy the wait below.
        main.mediaPlayer = null;
        speak(main, chat, reply);
        Screens.await("the reply played again", () -> playing(main) != null);
        // The new player's data source must be the cached clip's absolute path.
        assertEquals(DataSource.toDataSource(clip.getAbsolutePath()), Shadows.shadowOf(playing(main)).getDataSource());
        assertEquals(requests, server.requests.size());

        // The chat menu's read-aloud switch turned off: Speak reads nothing.
        Shadows.shadowOf(main).clickMenuItem(R.id.menu_speak);
        // Cleared again, so a field still null after half a second of main-looper time shows that
        // no player was made.
        main.mediaPlayer = null;
        speak(main, chat, reply);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNull(main.mediaPlayer);
    }

    @Test
    public void aNewReplyReadAloudStopsTheOneBeingRead() {
        // Clips long enough to be still playing when the next reply comes.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        MainActivity main = Screens.startMain();
        HomeFragment home = (HomeFragment) Screens.shown(main);
        home.getBinding().layoutInput.edittextInput.setText("tell me about the sea");
        home.getBinding().layoutInput.btnSend.performClick();
        ShadowLooper.idleMainLooper();
        ChatConversationFragment chat = (ChatConversationFragment) Screens.shown(main);
        Screens.await("the first reply played", () -> playing(main) != null);
        // Kept so the test can check later that sending a second prompt ended it.
        MediaPlayer first = main.mediaPlayer;

        chat.getBinding().layoutInput.edittextInput.setText("and about the mountains");
        chat.getBinding().layoutInput.btnSend.performClick();
        // The condition requires a started player that is a different object from the first one.
        Screens.await("the second reply played", () -> playing(main) != null && playing(main) != first);
        MediaPlayer second = main.mediaPlayer;
        // A released shadow player reaches END, so the first clip was stopped and released, not
        // left playing.
        assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf(first).getState());
        // After one more second, the 60-second second clip must still be playing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(ShadowMediaPlayer.State.STARTED, Shadows.shadowOf(second).getState());
    }

    /**
     * Builds the context menu of the row at the message's index in chatMessages, then fires the
     * item with identifier 5. It relies on the child view index matching the list position.
     */
    private static void speak(MainActivity main, ChatConversationFragment chat, Message message) {
        ContextMenuBuilder menu = new ContextMenuBuilder(main);
        chat.getBinding().recyclerviewMessages.getChildAt(chat.getViewModel().chatMessages.indexOf(message)).createContextMenu(menu);
        menu.performIdentifierAction(5, 0);
    }

    /**
     * Returns the activity's player only while its shadow reports STARTED, and null otherwise, so
     * await conditions can poll it.
     */
    private static MediaPlayer playing(MainActivity main) {
        MediaPlayer player = main.mediaPlayer;
        return player != null && Shadows.shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED ? player : null;
    }

    private static File clipOf(MainActivity main, ChatConversationFragment chat) {
        // Clips for a conversation sit under the cache directory in
        // voice_chat/Lyra/<conversationId>. Exactly one file must be there. If the directory is
        // missing, listFiles returns null and the test fails on the length check.
        File[] clips = new File(main.getCacheDir(), "voice_chat/Lyra/" + chat.getViewModel().conversationId).listFiles();
        assertEquals(1, clips.length);
        return clips[0];
    }
}
