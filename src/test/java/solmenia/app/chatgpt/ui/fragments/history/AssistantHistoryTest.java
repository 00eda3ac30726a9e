/*
 * Robolectric test of the assistants page on the History screen. start() launches the main
 * activity and replaces every stored AssistantRealm row with two results, one in the writing
 * category and one in business. assistantsPage() switches the bottom navigation to history, moves
 * the pager to page index 2 and finds the AssistantFragment among the child fragments.
 * chooseCategory() taps the category view at the category's enum position, and stored(id) checks
 * Realm for a row. The test deletes the writing result through its row menu and a confirm dialog,
 * then opens the business result and goes back.
 */
package solmenia.app.chatgpt.ui.fragments.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;

import io.realm.Realm;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.Screens;
import solmenia.app.chatgpt.cache.model.AssistantRealm;
import solmenia.app.chatgpt.model.Assistant;
import solmenia.app.chatgpt.model.AssistantData;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.assistants.AssistantResultFragment;
import unnamed.AssistantFragment;

/** Job 33: the History tab's assistants page lists the stored results, opens one and deletes one. */
@RunWith(RobolectricTestRunner.class)
public class AssistantHistoryTest {
    private MainActivity main;

    @Before
    public void start() {
        main = Screens.startMain();
        Realm realm = Realm.getDefaultInstance();
        // The delete and both inserts share one transaction, so each test starts with exactly
        // these two results.
        realm.executeTransaction(r -> {
            r.delete(AssistantRealm.class);
            r.insertOrUpdate(new AssistantRealm(new Assistant("poem-1", "Write a poem about the sea", null, "FORMAL", "SHORT", null,
                    "English", AssistantData.AssistantCategory.WRITING.getDisplayName(), "Poem", false, "Waves on waves", new Date())));
            r.insertOrUpdate(new AssistantRealm(new Assistant("plan-1", "Plan a bakery", null, null, null, null,
                    "English", AssistantData.AssistantCategory.BUSINESS.getDisplayName(), "Business Plan", false, "Bake daily", new Date())));
        });
        realm.close();
    }

    private AssistantFragment assistantsPage() {
        main.binding.bottomNavView.setSelectedItemId(R.id.nav_history);
        ShadowLooper.idleMainLooper();
        HistoryFragment history = (HistoryFragment) Screens.shown(main);
        // Index 2 selects the third pager page; the loop then takes the AssistantFragment from the
        // child fragments, and the test fails if none was created.
        history.binding.viewPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        for (Fragment page : history.getChildFragmentManager().getFragments()) {
            if (page instanceof AssistantFragment) {
                return (AssistantFragment) page;
            }
        }
        throw new AssertionError("no assistants page");
    }

    private static void chooseCategory(AssistantFragment page, AssistantData.AssistantCategory category) {
        // Relies on the category list showing one child per enum entry in entry order, so an
        // entry's index is also its view's index.
        page.binding.recyclerviewAssistantCategory.getChildAt(AssistantData.AssistantCategory.getEntries().indexOf(category)).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static boolean stored(String id) {
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.where(AssistantRealm.class).equalTo("id", id).findFirst() != null;
        } finally {
            realm.close();
        }
    }

    @Test
    public void storedResultsAreListedByCategoryDeletedAndOpened() {
        AssistantFragment page = assistantsPage();
        chooseCategory(page, AssistantData.AssistantCategory.WRITING);
        // The adapter mixes a date header string with Assistant items: index 0 is the header Today
        // and index 1 the poem, giving two child views.
        assertEquals("Today", page.assistantAdapter.items.get(0));
        assertEquals("poem-1", ((Assistant) page.assistantAdapter.items.get(1)).getId());
        assertEquals(2, page.binding.recyclerViewHistoryAssistant.getChildCount());

        // The row's menu offers Delete; confirming removes the row and the stored result.
        page.binding.recyclerViewHistoryAssistant.getChildAt(1).findViewById(R.id.btn_action).performClick();
        ShadowLooper.idleMainLooper();
        // The row menu is a DialogFragment in the parent fragment manager; the loop keeps the last
        // one found.
        DialogFragment menu = null;
        for (Fragment shown : page.getParentFragmentManager().getFragments()) {
            if (shown instanceof DialogFragment) {
                menu = (DialogFragment) shown;
            }
        }
        ViewGroup actions = menu.getDialog().findViewById(R.id.recycler_view_menu);
        // Child 0 of the menu's list is the Delete action, which shows the confirm dialog clicked
        // next.
        actions.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // With its only result gone the writing category shows nothing, not even the header; the
        // view model flags empty, the empty layout shows, and the business row stays stored.
        assertTrue(page.assistantAdapter.items.isEmpty());
        assertTrue(page.getViewModel().isEmpty.getValue());
        assertEquals(View.VISIBLE, page.binding.layoutEmpty.getVisibility());
        assertTrue(!stored("poem-1") && stored("plan-1"));

        chooseCategory(page, AssistantData.AssistantCategory.BUSINESS);
        assertEquals(View.GONE, page.binding.layoutEmpty.getVisibility());
        // Child 1 is the business result under its date header; opening it from history sets
        // fromHistory and hides the improve buttons.
        page.binding.recyclerViewHistoryAssistant.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        AssistantResultFragment result = (AssistantResultFragment) Screens.shown(main);
        assertTrue(result.getArguments().getBoolean("fromHistory"));
        assertEquals("Bake daily", result.binding.textviewContent.getText().toString());
        assertEquals(View.GONE, result.binding.layoutBtnImprove.getVisibility());

        // Back from the result returns to the History screen.
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(Screens.shown(main) instanceof HistoryFragment);
    }
}
