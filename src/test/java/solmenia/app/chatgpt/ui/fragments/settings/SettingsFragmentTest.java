/*
 * Opens Settings through the bottom navigation of the main activity and drives its rows. Each
 * change is then read back through a fresh reader: a new PreferencesHolder, LanguageUtil, or a new
 * VoiceChatViewModel. The language row opens a bottom sheet whose list is searched for the French
 * row. The switch and the seek bar are changed in place. Rows that leave the screen are checked
 * through the intents Robolectric records, taken in order by nextStarted.
 */
package solmenia.app.chatgpt.ui.fragments.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.model.Language;
import solmenia.app.chatgpt.ui.activities.ChooseModelActivity;
import solmenia.app.chatgpt.ui.activities.ChooseVoiceActivity;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumSwitchActivity;
import unnamed.LanguageBottomSheet;
import unnamed.LanguageUtil;
import unnamed.PreferencesHolder;
import unnamed.VoiceChatViewModel;

/** Job 37: the settings rows open their screens, and the answer language, auto-send switch and speech speed are stored and read back. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Before
    public void freshPreferences() {
        // The preference holders are static: a test's new application needs new ones.
        PreferencesHolder.instance = null;
        PreferencesHolder.fallbackInstance = null;
    }

    @Test
    public void settingsAreStoredAndReadBackAndTheRowsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Selecting the item only queues the navigation; the idle lets the fragment transaction
        // finish before the nav host's children are read.
        main.binding.bottomNavView.setSelectedItemId(R.id.nav_settings);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        SettingsFragment settings = (SettingsFragment) host.getChildFragmentManager().getFragments().get(0);

        // Answer language: the sheet's French row is stored and shown.
        settings.binding.layoutOutputLanguage.performClick();
        ShadowLooper.idleMainLooper();
        // The sheet is added to the same manager that holds Settings, so it is found there by
        // type.
        LanguageBottomSheet sheet = (LanguageBottomSheet) settings.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LanguageBottomSheet).findFirst().get();
        RecyclerView list = findList(sheet.getView());
        // The loop keeps the last row whose key is "fr". If there is none, french stays -1 and the
        // view holder lookup below returns null, so the test fails with a NullPointerException.
        int french = -1;
        for (int i = 0; i < LanguageUtil.allLanguages.size(); i++) {
            if (((Language) LanguageUtil.allLanguages.get(i)).getKey().equals("fr")) {
                french = i;
            }
        }
        // Scrolling first makes the row get laid out; findViewHolderForAdapterPosition gives null
        // for a row that is not bound.
        list.scrollToPosition(french);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(french).itemView.performClick();
        ShadowLooper.idleMainLooper();
        String frenchName = ((Language) LanguageUtil.allLanguages.get(french)).getLocalizedName();
        // The same choice is checked three ways: the stored name, the stored code and the label on
        // the row.
        assertEquals(frenchName, LanguageUtil.getCurrentLanguageName());
        assertEquals("fr", LanguageUtil.getLanguageCode());
        assertEquals(frenchName, settings.binding.txtLanguage.getText().toString());

        // Auto-send of dictated text: the switch is what Home and Chat read.
        assertTrue(settings.binding.switchSendSpeech.isChecked());
        settings.binding.switchSendSpeech.performClick();
        // A new holder reads from storage, so this proves the click wrote the value and did not
        // just change the view.
        assertFalse(new PreferencesHolder(20).isAutoSendTextSpeechEnabled());

        // Speech speed: released at 75 of 100, voice chat plays at 1.5x.
        SeekBar seekBar = settings.binding.seekbarVoiceSpeed;
        // setProgress does not simulate a touch, so the test fires the release callback itself; 75
        // is expected to read back as a rate of 1.5.
        seekBar.setProgress(75);
        Shadows.shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        // A new view model reads the stored rate; 0.001 absorbs float rounding.
        assertEquals(1.5f, new VoiceChatViewModel(ChatGPTApplication.instance).getSpeechRate(), 0.001f);

        // Rows that leave the screen.
        settings.binding.layoutModel.performClick();
        assertEquals(ChooseModelActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        settings.binding.layoutVoiceSetup.performClick();
        assertEquals(ChooseVoiceActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        settings.binding.btnUpgrade.performClick();
        assertEquals(UpgradePremiumSwitchActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        settings.binding.layoutTellFriends.performClick();
        // The started intent wraps the real one under EXTRA_INTENT, as Intent.createChooser does,
        // so the share text is read from the inner intent.
        Intent share = nextStarted(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=solmenia.ai.chatbot.chatgpt"));
        settings.binding.layoutContactUs.performClick();
        Intent mail = nextStarted(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", mail.getDataString());
    }

    /**
     * Idles first so navigation that a click posted has run; getNextStartedActivity removes the
     * intent it returns, so successive calls give the intents in the order they were started.
     */
    private static Intent nextStarted(MainActivity main) {
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    /**
     * Depth-first search that returns the first RecyclerView met, checking a view before its
     * children; it returns null when there is none, and also for a null root, since instanceof is
     * false for null.
     */
    private static RecyclerView findList(android.view.View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
