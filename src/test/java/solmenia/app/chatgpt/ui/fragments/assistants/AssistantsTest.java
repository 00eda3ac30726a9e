/*
 * Exercises the Assistants tab of MainActivity: opening each tool screen by its sub-category
 * title, filling the required inputs, generating through the StandInServer, and the result
 * screen's copy, share, regenerate, improve and delete actions. Each test starts the server and
 * the main screen through Screens and deletes every stored AssistantRealm row, so the stored and
 * counted results start from zero. open taps a title in the sub-category list, inputs lists a
 * tool's required fields with its generate button last, and generate fills them and waits for the
 * result screen. stored and storedCount query Realm directly, opening and closing an instance on
 * each call.
 */
package solmenia.app.chatgpt.ui.fragments.assistants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import backend.StandInServer;
import io.realm.Realm;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.Screens;
import solmenia.app.chatgpt.cache.model.AssistantRealm;
import solmenia.app.chatgpt.model.Assistant;
import solmenia.app.chatgpt.model.AssistantData;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import unnamed.InterstitialAdManager;
import unnamed.PreferencesHolder;

/** Jobs 30-32: pick a writing assistant, generate with each tool screen, and the result screen. */
@RunWith(RobolectricTestRunner.class)
public class AssistantsTest {
    /**
     * Parallel arrays: the title at index i opens the screen class at the same index.
     */
    private static final String[] TITLES = {"Poem", "Grammar", "Dream Interpreter", "Tiktok", "Business Plan"};
    private static final Class<?>[] SCREENS = {WritingInputFragment.class, LanguageToolsFragment.class,
            OtherToolsFragment.class, SocialMediaFragment.class, BusinessFragment.class};

    /**
     * Its requests list and last("chat") show what the app sent, which the prompt checks below
     * read.
     */
    private StandInServer server;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        main = Screens.startMain();
        Realm realm = Realm.getDefaultInstance();
        // Removes every stored assistant result in one transaction, so storedCount starts at 0 and
        // stored(id) only finds this test's rows.
        realm.executeTransaction(r -> r.delete(AssistantRealm.class));
        realm.close();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Taps the sub-category titled title on the Assistants tab. */
    private Fragment open(String title) {
        // The tab is selected on every call, so open works from any screen, including a result
        // screen.
        main.binding.bottomNavView.setSelectedItemId(R.id.nav_assistants);
        ShadowLooper.idleMainLooper();
        AssistantsFragment assistants = (AssistantsFragment) Screens.shown(main);
        List<?> items = assistants.subCategoryAdapter.items;
        // Adapter position i is tapped through child i. The two only line up while the list shows
        // its rows from the first one on.
        for (int i = 0; i < items.size(); i++) {
            // Items of other types share the list, so only sub-category entries are compared by
            // title.
            if (items.get(i) instanceof AssistantData.AssistantSubCategoryDetails
                    && ((AssistantData.AssistantSubCategoryDetails) items.get(i)).getTitle().equals(title)) {
                assistants.binding.recyclerviewAssistantSubCategory.getChildAt(i).performClick();
                ShadowLooper.idleMainLooper();
                return Screens.shown(main);
            }
        }
        // A missing title fails the test with its name.
        throw new AssertionError(title + " is not listed");
    }

    /** The required inputs of a tool screen and its generate button (the last element). */
    private static View[] inputs(Fragment tool) {
        // The first four tool screens have one required field. Anything else is cast to
        // BusinessFragment with its four fields, so an unknown screen type throws
        // ClassCastException.
        if (tool instanceof WritingInputFragment) {
            WritingInputFragment f = (WritingInputFragment) tool;
            return new View[]{f.getBinding().edittextInput, f.getBinding().btnGenerate};
        }
        if (tool instanceof LanguageToolsFragment) {
            LanguageToolsFragment f = (LanguageToolsFragment) tool;
            return new View[]{f.getBinding().edittextInput, f.getBinding().btnGenerate};
        }
        if (tool instanceof OtherToolsFragment) {
            OtherToolsFragment f = (OtherToolsFragment) tool;
            return new View[]{f.getBinding().edittextInput, f.getBinding().btnGenerate};
        }
        if (tool instanceof SocialMediaFragment) {
            SocialMediaFragment f = (SocialMediaFragment) tool;
            return new View[]{f.getBinding().edittextInput, f.getBinding().btnGenerate};
        }
        BusinessFragment f = (BusinessFragment) tool;
        return new View[]{f.getBinding().edittextInputCompany, f.getBinding().edittextInputProductService,
                f.getBinding().edittextInputNiche, f.getBinding().edittextInputGoals, f.getBinding().btnGenerate};
    }

    /** Fills every required input of the screen titled title with a text naming it, taps generate, waits for the result. */
    private AssistantResultFragment generate(String title) {
        View[] views = inputs(open(title));
        // Every view but the last gets the title and its index, e.g. Business Plan's fields get
        // "Business Plan input 0" to "Business Plan input 3".
        for (int i = 0; i < views.length - 1; i++) {
            ((EditText) views[i]).setText(title + " input " + i);
        }
        // Idling lets the screen's input checks update the button before isEnabled is read.
        ShadowLooper.idleMainLooper();
        View generate = views[views.length - 1];
        // The title is the assertion message, so a failure names the screen.
        assertTrue(title, generate.isEnabled());
        generate.performClick();
        Screens.await(title + " result", () -> Screens.shown(main) instanceof AssistantResultFragment);
        return (AssistantResultFragment) Screens.shown(main);
    }

    private static AssistantRealm stored(String id) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Returns the first row with that id, or null once it is deleted or not yet written.
            return realm.where(AssistantRealm.class).equalTo("id", id).findFirst();
        } finally {
            realm.close();
        }
    }

    private static int storedCount() {
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.where(AssistantRealm.class).findAll().size();
        } finally {
            realm.close();
        }
    }

    private static int freeUses() {
        // The free-use counter kept in preferences, which each successful generation raises by
        // one.
        return new PreferencesHolder(20).getCountUseFree();
    }

    @Test
    public void eachSubCategoryOpensItsToolScreenWithItsTitle() {
        for (int i = 0; i < TITLES.length; i++) {
            Fragment tool = open(TITLES[i]);
            // The screen also gets its title as an argument and starts in the non-improve mode.
            assertEquals(SCREENS[i], tool.getClass());
            assertEquals(TITLES[i], tool.getArguments().getString("subCategoryTitle"));
            assertFalse(tool.getArguments().getBoolean("isImprove"));
        }
    }

    @Test
    public void eachToolScreenAsksTheBackendCountsTheUseAndOpensTheStoredResult() {
        for (int i = 0; i < TITLES.length; i++) {
            AssistantResultFragment result = generate(TITLES[i]);
            String content = result.binding.textviewContent.getText().toString();
            // The stand-in's reply repeats the prompt, which the screen built from the typed input.
            assertTrue(content, content.contains(TITLES[i] + " input 0"));
            // Only a writing result (Poem) offers Improve.
            assertEquals(TITLES[i], i == 0 ? View.VISIBLE : View.GONE, result.binding.layoutBtnImprove.getVisibility());
            // The id of the result on screen, used to find its stored row.
            Assistant shown = result.getViewModel().assistant.getValue();
            // The result is stored after it is shown, so the test waits for the row before reading
            // it.
            Screens.await("the stored result", () -> stored(shown.getId()) != null);
            assertEquals(content, stored(shown.getId()).getContent());
            assertEquals(TITLES[i], stored(shown.getId()).getSubCategory());
            // The counter starts from zero in this test, so after generation i it reads i + 1; the
            // fifth generation leaves it at 5.
            assertEquals(i + 1, freeUses());
        }
    }

    /** Which of the main input, the hiring fields and the job search fields the social media screen shows. */
    private static String fieldsShown(SocialMediaFragment f) {
        // Names the visible field groups in a fixed order and trims the spaces, e.g. only the
        // company layout visible gives "hiring".
        return ((f.getBinding().layoutInput.getVisibility() == View.VISIBLE ? "input " : "")
                + (f.getBinding().layoutCompanyName.getVisibility() == View.VISIBLE ? "hiring " : "")
                + (f.getBinding().layoutSkills.getVisibility() == View.VISIBLE ? "search" : "")).trim();
    }

    /** Taps the option row and the option named option in its menu. */
    private static void pickOption(SocialMediaFragment f, String option) {
        // The option row opens a dialog menu; every TextView child whose text equals option is
        // tapped. A name that matches nothing leaves the option as it was without failing.
        f.getBinding().layoutOption.performClick();
        ShadowLooper.idleMainLooper();
        ViewGroup menu = ShadowDialog.getLatestDialog().findViewById(R.id.layoutPopupMenu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (menu.getChildAt(i) instanceof TextView && ((TextView) menu.getChildAt(i)).getText().toString().equals(option)) {
                menu.getChildAt(i).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void eachSocialMediaOptionShowsItsOwnFieldsAndSendsWhatWasTyped() {
        // Tiktok and Youtube both start on their default option, showing only the main input.
        assertEquals("input", fieldsShown((SocialMediaFragment) open("Tiktok")));
        assertEquals("input", fieldsShown((SocialMediaFragment) open("Youtube")));
        String content = generate("Youtube").binding.textviewContent.getText().toString();
        // The reply repeats the prompt, so this shows the screen put "Topic " before the typed
        // text.
        assertTrue(content, content.contains("Topic Youtube input 0"));

        SocialMediaFragment linkedIn = (SocialMediaFragment) open("LinkedIn");
        // Hiring shows only the hiring fields, and Job Search switches to only the search fields.
        pickOption(linkedIn, "Hiring");
        assertEquals("hiring", fieldsShown(linkedIn));
        pickOption(linkedIn, "Job Search");
        assertEquals("search", fieldsShown(linkedIn));
        linkedIn.getBinding().edittextInputSkills.setText("Kotlin");
        linkedIn.getBinding().edittextInputExperience.setText("five years");
        linkedIn.getBinding().edittextInputSearchPosition.setText("Android developer");
        ShadowLooper.idleMainLooper();
        linkedIn.getBinding().btnGenerate.performClick();
        Screens.await("the job search result", () -> Screens.shown(main) instanceof AssistantResultFragment);
        // The three search fields must reach the last chat request in this sentence order.
        assertTrue(server.last("chat").text().contains("Kotlin skills, and previous experience five years and position Android developer"));
    }

    @Test
    public void aYoutubeViralityDescriptionAsksForADescriptionNotAScript() {
        SocialMediaFragment youtube = (SocialMediaFragment) open("Youtube");
        pickOption(youtube, "Virality Description");
        youtube.getBinding().edittextInput.setText("my cat");
        ShadowLooper.idleMainLooper();
        youtube.getBinding().btnGenerate.performClick();
        Screens.await("the virality result", () -> Screens.shown(main) instanceof AssistantResultFragment);
        String prompt = server.last("chat").text();
        // The typed "my cat" reaches the prompt as "My cat", with its first letter capitalised.
        assertTrue(prompt, prompt.contains("go viral on a given topic. Topic My cat"));
        assertFalse(prompt, prompt.contains("creative script"));
    }

    @Test
    public void anEmptyRequiredFieldKeepsGenerateOff() {
        View[] views = inputs(open("Business Plan"));
        // Business Plan gives five views, so the loop fills the first three and leaves the goals
        // field empty.
        for (int i = 0; i < views.length - 2; i++) {
            ((EditText) views[i]).setText("filled");
        }
        ShadowLooper.idleMainLooper();
        View generate = views[views.length - 1];
        assertFalse(generate.isEnabled());
        // A disabled generate button is drawn at 0.2 alpha.
        assertEquals(0.2f, generate.getAlpha(), 0.001f);
        ((EditText) views[views.length - 2]).setText("  ");
        ShadowLooper.idleMainLooper();
        assertFalse(generate.isEnabled());
        ((EditText) views[views.length - 2]).setText("grow");
        ShadowLooper.idleMainLooper();
        assertTrue(generate.isEnabled());
    }

    @Test
    public void pastTheFreeUsesGenerateOpensTheUpgradeAndAsksNothing() {
        // Sets the free-use counter to 5, past the free uses for this test.
        new PreferencesHolder(20).setCountUseFree(5);
        // No rewarded ad is ready to offer, so the limit goes straight to the upgrade screen.
        if (InterstitialAdManager.instance != null) {
            InterstitialAdManager.instance.rewardedAd = null;
        }
        View[] views = inputs(open("Poem"));
        ((EditText) views[0]).setText("the sea");
        ShadowLooper.idleMainLooper();
        // For Poem, views[1] is the generate button.
        views[1].performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        // Any UpgradePremium screen is accepted, whichever design the remote config picks.
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().contains("UpgradePremium"));
        assertTrue(Screens.shown(main) instanceof WritingInputFragment);
        // The tool screen stays on top and no request reaches the server.
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void theResultRegeneratesImprovesCopiesSharesAndDeletes() {
        AssistantResultFragment result = generate("Poem");
        String content = result.binding.textviewContent.getText().toString();
        // The typed input shows above the result and is stored with it.
        assertEquals("Poem input 0", result.binding.textviewPrompt.getText().toString());
        String first = result.getViewModel().assistant.getValue().getId();
        Screens.await("the stored result", () -> stored(first) != null);
        // The typed input is stored with the result as its extra info.
        assertEquals("Poem input 0", stored(first).getExtraInfo());

        result.binding.btnCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(content, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Shadows.shadowOf(main).clickMenuItem(R.id.menu_share);
        Intent share = Shadows.shadowOf(main).getNextStartedActivity();
        // Share wraps a send intent in a chooser; the inner intent carries the result text.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(content, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        result.binding.btnRegenerate.performClick();
        // Regenerating stores a second row instead of replacing the first, so the wait ends at two
        // requests, loading done and two stored results.
        Screens.await("the regenerated result", () -> server.requests.size() == 2
                && Boolean.FALSE.equals(result.getViewModel().isLoading.getValue()) && storedCount() == 2);
        // Both requests carry the same prompt.
        assertEquals(server.requests.get(0).text(), server.requests.get(1).text());

        result.binding.btnImprove.performClick();
        ShadowLooper.idleMainLooper();
        // Improve reopens the writing screen in improve mode, where the feedback field is sent
        // with the earlier answer.
        WritingInputFragment improve = (WritingInputFragment) Screens.shown(main);
        assertTrue(improve.getArguments().getBoolean("isImprove"));
        improve.getBinding().edittextFeedback.setText("make it rhyme");
        ShadowLooper.idleMainLooper();
        improve.getBinding().btnGenerate.performClick();
        Screens.await("the improved result", () -> Screens.shown(main) instanceof AssistantResultFragment);
        AssistantResultFragment improved = (AssistantResultFragment) Screens.shown(main);
        // The reply text reaches the view after the screen opens, so the test waits for the
        // feedback to appear in it.
        Screens.await("the improved text", () -> improved.binding.textviewContent.getText().toString().contains("make it rhyme"));
        // The earlier answer goes with the change request, and the result cannot be improved again.
        assertTrue(server.last("chat").text().contains("\"role\":\"assistant\""));
        assertEquals(View.GONE, improved.binding.layoutBtnImprove.getVisibility());
        String id = improved.getViewModel().assistant.getValue().getId();
        Screens.await("the improved result stored", () -> stored(id) != null);

        // Deleting asks for confirmation; once confirmed the row is gone and the result screen is
        // left.
        Shadows.shadowOf(main).clickMenuItem(R.id.menu_delete);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(stored(id));
        assertFalse(Screens.shown(main) instanceof AssistantResultFragment);
    }
}
