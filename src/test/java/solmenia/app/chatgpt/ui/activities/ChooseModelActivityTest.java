/*
 * Drives MainActivity and ChooseModelActivity under Robolectric to check how a model is chosen. A
 * free model picked in its detail sheet is stored under choose_ai_model_key, shown in the toolbar
 * chip and sent with the next chat request. A pro model tapped by a user who is not premium starts
 * UpgradePremiumSwitchActivity and leaves the stored choice alone. A premium user's pro model
 * stays active until the daily pro count is used up. freshPreferences clears the static preference
 * holders before each test, so each test's application builds its own.
 */
package solmenia.app.chatgpt.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import backend.StandInServer;
import solmenia.app.chatgpt.Screens;
import solmenia.app.chatgpt.model.AIModel;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;
import unnamed.AIModelCatalog;
import unnamed.AppRemoteConfig;
import unnamed.ModelDetailSheet;
import unnamed.ModelViewHolder;
import unnamed.Permissions;
import unnamed.PreferencesHolder;
import unnamed.ProUsageType;
import unnamed.UsageTracker;

/** Job 4: the toolbar's model chip, the model list, its detail sheet and the premium-only pro models. */
@RunWith(RobolectricTestRunner.class)
public class ChooseModelActivityTest {

    /**
     * Clicks the toolbar's model layout and checks that the started intent targets
     * ChooseModelActivity. It then builds and sets up that activity with the same intent, so any
     * extras reach it.
     */
    private static ChooseModelActivity openFromToolbar(MainActivity main) {
        main.binding.layoutModel.performClick();
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ChooseModelActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ChooseModelActivity.class, intent).setup().get();
    }

    /**
     * RecyclerView binds holders only for rows that are laid out. The row is therefore scrolled
     * into view, and the main looper idled so layout runs, before the holder at the model's
     * adapter position is looked up.
     */
    private static ModelViewHolder row(ChooseModelActivity choose, AIModel model) {
        RecyclerView list = choose.binding.recyclerViewModels;
        int position = choose.adapter.models.indexOf(model);
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return (ModelViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Reads the stored model name with "" as the default, so a run that has stored nothing
     * compares as the empty string.
     */
    private static String storedModel() {
        return (String) PreferencesHolder.instance.getPreference("choose_ai_model_key", String.class, "");
    }

    @Before
    public void freshPreferences() {
        // The preference holders are static: a test's new application needs new ones.
        PreferencesHolder.instance = null;
        PreferencesHolder.fallbackInstance = null;
    }

    @Test
    public void aFreeModelChosenInItsDetailSheetIsShownInTheToolbarAndCarriedByTheNextChat() throws Exception {
        // The controller is kept so MainActivity can be paused and resumed after the choice. That
        // resume is the point at which the test expects the chip to show the new model.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ShadowLooper.idleMainLooper();
        ChooseModelActivity choose = openFromToolbar(main);
        AIModel haiku = AIModel.Companion.getClaudeHaiku45();
        // The row's info button, not the row itself, opens the detail sheet. The idle lets the
        // fragment transaction commit before the fragment manager is queried.
        row(choose, haiku).binding.btnInfo.performClick();
        ShadowLooper.idleMainLooper();
        // Assumes the sheet is the only fragment the chooser holds, so it sits at index 0.
        ModelDetailSheet sheet = (ModelDetailSheet) choose.getSupportFragmentManager().getFragments().get(0);
        assertEquals(haiku.getDisplayName(), sheet.binding.modelName.getText().toString());
        sheet.binding.btnChoose.performClick();
        ShadowLooper.idleMainLooper();
        // Choosing in the sheet finishes the chooser and stores the model's name, not its display
        // name.
        assertTrue(choose.isFinishing());
        assertEquals(haiku.getName(), storedModel());
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        // Child 1 of the model layout is taken as the chip's label, and the literal is compared
        // with its text.
        TextView chip = (TextView) main.binding.layoutModel.getChildAt(1);
        assertEquals("Claude Haiku 4.5", chip.getText().toString());

        // The server starts only after the choice is made. It is stopped in finally so that a
        // failed assertion does not leave it running.
        StandInServer server = StandInServer.start();
        try {
            HomeFragment home = (HomeFragment) Screens.shown(main);
            home.getBinding().layoutInput.edittextInput.setText("Which model are you?");
            home.getBinding().layoutInput.btnSend.performClick();
            ShadowLooper.idleMainLooper();
            // Waits until the conversation fragment has stored a reply to the prompt, so the
            // request has been sent before the server's record of it is searched for the model
            // name.
            Screens.awaitStoredReply((ChatConversationFragment) Screens.shown(main), "Which model are you?");
            assertTrue(Screens.requestWith(server, "Which model are you?").text().contains(haiku.getName()));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aProModelSendsAFreeUserToTheUpgradeScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ChooseModelActivity choose = openFromToolbar(main);
        String before = storedModel();
        // Tapping the whole row of a pro model is the path checked here. The chooser must stay
        // open and the preference must keep its earlier value.
        row(choose, AIModel.Companion.getGpt52()).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(choose).getNextStartedActivity();
        assertEquals(UpgradePremiumSwitchActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(choose.isFinishing());
        assertEquals(before, storedModel());
    }

    @Test
    public void aPremiumUsersProModelGivesWayToTheFreeOneAtTheDailyCap() {
        // Paid by test code (the billing stand-in answers unpaid; no screen runs it here).
        Permissions.Companion.setPremium(true);
        // Premium is set directly and the pro model is saved by name, so getActiveModel returns it
        // before any use is tracked.
        AIModelCatalog.saveSelectedModel("gpt-5.2");
        assertEquals("gpt-5.2", AIModelCatalog.getActiveModel().getName());
        // Each pro reply is counted; the daily cap comes from remote config (10).
        for (long i = 0; i < AppRemoteConfig.pool.getInstance().numberGptProPerDay; i++) {
            UsageTracker.track(ProUsageType.GPT_PRO);
        }
        assertEquals("gpt-5.2", storedModel());
        assertEquals(AIModel.Companion.getGpt5Mini().getName(), AIModelCatalog.getActiveModel().getName());
    }
}
