/*
 * Drives the Home screen through Robolectric with a StandInServer running, and checks what the
 * server received and what the screen shows. Each test gets a new server and a newly launched main
 * activity from the @Before method, and the server is stopped in @After. The first test reshuffles
 * the suggestions, taps one and follows it into the chat. The second test types into the input to
 * get completions from the server. It then turns autocomplete off in Settings and checks that
 * typing on Home no longer sends a request.
 */
package solmenia.app.chatgpt.ui.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import backend.StandInServer;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.Screens;
import solmenia.app.chatgpt.model.Suggestion;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;
import solmenia.app.chatgpt.ui.fragments.settings.SettingsFragment;

/** Jobs 21 and 22 on Home: suggestions, and autocomplete with its Settings switch. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private StandInServer server;
    private MainActivity main;

    @Before
    public void startServer() throws Exception {
        // The server is started before the activity, so it is already running when Home first
        // appears, and each test has its own request log.
        server = StandInServer.start();
        main = Screens.startMain();
    }

    @After
    public void stopServer() {
        // JUnit runs @After even when the test fails, so a failed assertion still stops the
        // server.
        server.stop();
    }

    @Test
    public void aSuggestionFillsTheInputAndIsSentAndRefreshReshuffles() {
        HomeFragment home = (HomeFragment) Screens.shown(main);
        // The list is copied so the comparison below still has the old picks even if a refresh
        // changes the same list in place.
        ArrayList<Object> first = new ArrayList<>(home.getViewModel().pickedSuggestions);
        boolean changed = false;
        // A reshuffle can pick the same set again by chance, so the test refreshes up to 20 times
        // and fails only if every attempt matches the first set.
        for (int i = 0; i < 20 && !changed; i++) {
            home.getBinding().btnRefreshSuggestions.performClick();
            changed = !first.equals(home.getViewModel().pickedSuggestions);
        }
        assertTrue(changed);
        // Three suggestion rows are expected to be laid out after the refreshes.
        assertEquals(3, home.getBinding().recyclerviewSuggestions.getChildCount());

        // The suggestion is read from the view model before the tap; row 0 on screen is expected
        // to show item 0 of pickedSuggestions.
        Suggestion picked = (Suggestion) home.getViewModel().pickedSuggestions.get(0);
        home.getBinding().recyclerviewSuggestions.getChildAt(0).performClick();
        // Idling the main looper runs the work the tap posted, so the input is filled before it is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals(picked.getDetails(), home.getBinding().layoutInput.edittextInput.getText().toString());
        home.getBinding().layoutInput.btnSend.performClick();
        ShadowLooper.idleMainLooper();
        ChatConversationFragment chat = (ChatConversationFragment) Screens.shown(main);
        // The sent prompt is compared with the trimmed details, so surrounding whitespace is
        // expected to be removed on the way into the chat.
        assertEquals(picked.getDetails().trim(), chat.inputData.getPrompt());
    }

    @Test
    public void typingShowsCompletionsEmptyingHidesThemAndTheSettingsSwitchTurnsThemOff() {
        HomeFragment home = (HomeFragment) Screens.shown(main);
        View completions = home.getBinding().layoutAutocomplete.getRoot();
        // The input gets focus first, as it would when a user types. The completions are then
        // awaited rather than idled for, because the server answers them.
        home.getBinding().layoutInput.edittextInput.requestFocus();
        home.getBinding().layoutInput.edittextInput.setText("solar power");
        Screens.await("completions", () -> home.autoCompleteAdapter.getItemCount() > 0 && completions.getVisibility() == View.VISIBLE);
        // The typed text reaches the suggestion service as its "q" query parameter, unchanged.
        assertEquals("solar power", server.last("suggestqueries.google.com").param("q"));
        // Item 1 is checked, so the server's answer for this query is expected to place this
        // completion second.
        assertEquals("solar power meaning", home.autoCompleteAdapter.items.get(1));

        home.getBinding().layoutInput.edittextInput.setText("");
        ShadowLooper.idleMainLooper();
        // Clearing the text hides the completion list, and no wait is needed beyond one idle.
        assertEquals(View.GONE, completions.getVisibility());

        main.binding.bottomNavView.setSelectedItemId(R.id.nav_settings);
        ShadowLooper.idleMainLooper();
        SettingsFragment settings = (SettingsFragment) Screens.shown(main);
        // Autocomplete is expected to be on by default, so this click turns it off.
        assertTrue(settings.binding.switchAutocomplete.isChecked());
        settings.binding.switchAutocomplete.performClick();
        main.binding.bottomNavView.setSelectedItemId(R.id.nav_home);
        ShadowLooper.idleMainLooper();
        HomeFragment again = (HomeFragment) Screens.shown(main);
        // The request count is taken after returning to Home, so only requests caused by the new
        // typing could change it.
        int asked = server.requests.size();
        again.getBinding().layoutInput.edittextInput.requestFocus();
        again.getBinding().layoutInput.edittextInput.setText("wind power");
        ShadowLooper.idleMainLooper();
        assertEquals(asked, server.requests.size());
        // Boolean.TRUE.equals accepts both false and an unset (null) LiveData value as "not
        // shown".
        assertFalse(Boolean.TRUE.equals(again.getViewModel().isShowAutoCompleteView.getValue()));
        // This also checks that no recorded request carries the new text at all, which covers
        // requests sent to a host other than the suggestion service.
        assertNull(Screens.requestWith(server, "wind"));
    }
}
