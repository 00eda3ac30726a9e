/*
 * Robolectric tests that drive the compose screen through a generation, the presentation screen
 * and the compose history. Before each test, start() starts a server and the main activity and
 * deletes every ComposeRealm row, and stop() stops the server after it. composeWith opens the
 * compose screen, types the prompt, picks casual tone and email format, generates, and waits for
 * the result text. stored() reads the rows back, so each test can check what a generation saved.
 */
package solmenia.app.chatgpt.ui.fragments.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import backend.StandInServer;
import io.realm.Realm;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.Screens;
import solmenia.app.chatgpt.cache.model.ComposeRealm;
import solmenia.app.chatgpt.model.Compose;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import unnamed.PreferencesHolder;

/** Jobs 34-35: compose a text, the compose history and the presentation screen. */
@RunWith(RobolectricTestRunner.class)
public class ComposeTest {
    private StandInServer server;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        main = Screens.startMain();
        Realm realm = Realm.getDefaultInstance();
        // Emptying the table here means size checks such as stored().size() == 1 count only
        // composes made by the running test.
        realm.executeTransaction(r -> r.delete(ComposeRealm.class));
        realm.close();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Copies the query results into an ArrayList before the Realm is closed in finally; an empty
     * table gives an empty list.
     */
    private static List<ComposeRealm> stored() {
        Realm realm = Realm.getDefaultInstance();
        try {
            return new ArrayList<>(realm.where(ComposeRealm.class).findAll());
        } finally {
            realm.close();
        }
    }

    /** Composes an email in the casual tone. The program has no route to the compose screen, so the test opens it. */
    private ComposeFragment composeWith(String input) {
        NavHostFragment.findNavController(Screens.shown(main)).navigate(R.id.nav_compose, null, null);
        ShadowLooper.idleMainLooper();
        ComposeFragment compose = (ComposeFragment) Screens.shown(main);
        // The generate button starts disabled while the input is empty.
        assertFalse(compose.getBinding().btnGenerate.isEnabled());
        compose.getBinding().edittextInput.setText(input);
        // Idling the main looper runs work posted by the text change before tone and format are
        // clicked.
        ShadowLooper.idleMainLooper();
        compose.getBinding().textviewCasual.performClick();
        compose.getBinding().layoutEmail.performClick();
        compose.getBinding().btnGenerate.performClick();
        // Generation finishes later, so the helper waits until the result view holds any text
        // instead of reading it at once.
        Screens.await("the composed text", () -> compose.getBinding().textviewResult.getText().length() > 0);
        return compose;
    }

    /**
     * Sends a left swipe across row: down 5 pixels in from the list's right edge at the row's
     * vertical centre, moves to half that x and then to x 5, and up at x 5, each 10 ms apart. For
     * a 480 pixel wide list and a row from 100 to 200, the touch runs along y 150 from x 475 to
     * 237.5 to 5.
     */
    private static void swipeLeft(RecyclerView list, View row) {
        long now = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        float right = list.getWidth() - 5;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, right, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, right / 2, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 5, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 5, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void composeWritesInTheChosenToneAndFormatAndStoresIt() {
        ComposeFragment compose = composeWith("thank my team for the launch");
        String text = compose.getBinding().textviewResult.getText().toString();
        // The result must echo the prompt with the chosen format, and the last chat request must
        // carry the casual tone's system text.
        assertTrue(text, text.contains("thank my team for the launch, in email format"));
        assertTrue(server.last("chat").text().contains("You are a casual assistant"));
        // The row is stored after the text appears, so the test waits for exactly one row.
        Screens.await("the compose stored", () -> stored().size() == 1);
        ComposeRealm row = stored().get(0);
        assertEquals("thank my team for the launch", row.getPrompt());
        assertEquals(text, row.getContent());
        assertEquals("casual", row.getTone());
        assertEquals("email", row.getFormat());
        // One generation counts as one free use in the preferences read through
        // PreferencesHolder(20).
        assertEquals(1, new PreferencesHolder(20).getCountUseFree());
    }

    @Test
    public void thePresentationCopiesAndSharesAndTheHistoryOpensDeletesAndClears() {
        // An older compose is stored first, so the history holds two rows and the delete step can
        // show which row went.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.insertOrUpdate(new ComposeRealm(new Compose("older", "an older prompt", "an older text",
                "funny", "paragraph", "short"))));
        realm.close();
        ComposeFragment compose = composeWith("plan a picnic");
        String text = compose.getBinding().textviewResult.getText().toString();
        compose.getBinding().btnPresentation.performClick();
        ShadowLooper.idleMainLooper();
        PresentationFragment presentation = (PresentationFragment) Screens.shown(main);
        assertEquals("Presentation", presentation.binding.textviewTitle.getText().toString());
        assertEquals(text, presentation.binding.edittextContent.getText().toString());
        // Copy puts the presentation text on the clipboard; share starts a chooser whose wrapped
        // EXTRA_INTENT carries the same text as EXTRA_TEXT.
        Shadows.shadowOf(main).clickMenuItem(R.id.menu_copy);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Shadows.shadowOf(main).clickMenuItem(R.id.menu_share);
        Intent share = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(text, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();

        // Waiting for both rows before opening history makes the list show the older and the new
        // compose.
        Screens.await("the compose stored", () -> stored().size() == 2);
        Shadows.shadowOf(main).clickMenuItem(R.id.menu_history);
        ShadowLooper.idleMainLooper();
        HistoryComposeFragment history = (HistoryComposeFragment) Screens.shown(main);
        assertEquals(2, history.binding.recyclerView.getChildCount());
        // The compose just made is at index 0, ahead of the older row inserted before it.
        assertEquals("plan a picnic", ((Compose) history.composes.get(0)).getPrompt());

        // Tapping a history row opens the presentation again, with that compose's prompt in the
        // "prompt" argument.
        history.binding.recyclerView.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        presentation = (PresentationFragment) Screens.shown(main);
        assertEquals("plan a picnic", presentation.getArguments().getString("prompt"));
        assertEquals(text, presentation.binding.edittextContent.getText().toString());
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();

        history = (HistoryComposeFragment) Screens.shown(main);
        // Swiping the first row and confirming deletes it from both the list and Realm, leaving
        // only the row with id older.
        swipeLeft(history.binding.recyclerView, history.binding.recyclerView.getChildAt(0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, history.composes.size());
        assertEquals("older", stored().get(0).getId());

        // Clear, once confirmed, removes every row from the list and Realm and shows the empty
        // layout.
        Shadows.shadowOf(main).clickMenuItem(R.id.menu_clear);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(history.composes.isEmpty());
        assertTrue(stored().isEmpty());
        assertEquals(View.VISIBLE, history.binding.layoutEmpty.getVisibility());
    }
}
