/*
 * Runs Home and ChooseVoiceActivity under Robolectric with two text-to-speech voices registered,
 * one US English and one French. Each test taps Home's earphone button and builds the picker from
 * the intent that tap started. It then calls the engine's init listener with SUCCESS by hand so
 * the picker fills its lists. The first test picks a voice and French, then checks the stored
 * voice, the has_choose_voice_key flag and the saved language tag. The second confirms at once and
 * expects the tag en-US.
 */
package solmenia.app.chatgpt.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import java.util.Locale;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import solmenia.app.chatgpt.Screens;
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;
import unnamed.LanguageUtil;
import unnamed.PreferencesHolder;
import unnamed.VoiceLanguageDialogFragment;

/** Choosing the voice: the first tap on Home's earphone opens the picker; a picked voice is stored on confirm. */
@RunWith(RobolectricTestRunner.class)
public class ChooseVoiceTest {
    @Test
    public void firstEarphoneTapOpensThePickerAndTheChosenVoiceIsStored() {
        // The voices are added to ShadowTextToSpeech before any engine exists; the engine the
        // picker creates later reports them.
        ShadowTextToSpeech.addVoice(new Voice("en-us-x", Locale.US, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, null));
        ShadowTextToSpeech.addVoice(new Voice("fr-fr-x", Locale.FRANCE, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, null));
        MainActivity main = Screens.startMain();
        HomeFragment home = (HomeFragment) Screens.shown(main);
        home.getBinding().layoutInput.btnEarphone.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ChooseVoiceActivity.class.getName(), next.getComponent().getClassName());

        ChooseVoiceActivity picker = Robolectric.buildActivity(ChooseVoiceActivity.class, next).setup().get();
        // The speech engine binds: its voices' locales become the languages offered.
        Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ShadowLooper.idleMainLooper();
        // Taps the second voice row (index 1). The assertions below expect that row to store the
        // voice "Alloy", so they depend on the order of the voice list.
        picker.binding.recyclerViewVoices.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        picker.binding.layoutOutputLanguage.performClick();
        ShadowLooper.idleMainLooper();
        // The language dialog is taken as the picker's only fragment, at index 0.
        VoiceLanguageDialogFragment languages = (VoiceLanguageDialogFragment) picker.getSupportFragmentManager().getFragments().get(0);
        // One row is expected for each registered voice locale; getChildCount counts only rows
        // that are laid out.
        assertEquals(2, languages.binding.recyclerViewVoiceLanguages.getChildCount());
        // The row is found by the index of Locale.FRANCE in the dialog's locales list, on the
        // assumption that child order matches adapter order.
        languages.binding.recyclerViewVoiceLanguages.getChildAt(languages.locales.indexOf(Locale.FRANCE)).performClick();
        ShadowLooper.idleMainLooper();
        // The output language row names the chosen language.
        assertEquals(Locale.FRANCE.getDisplayName(), picker.binding.txtLanguage.getText().toString());
        picker.binding.btnConfirm.performClick();
        ShadowLooper.idleMainLooper();
        // A new PreferencesHolder is built to read back what confirm stored.
        PreferencesHolder preferences = new PreferencesHolder(20);
        assertEquals("Alloy", preferences.getOutputVoice());
        assertTrue((Boolean) preferences.getPreference("has_choose_voice_key", boolean.class, Boolean.FALSE));
        // The saved value is the locale's language tag: Locale.FRANCE gives "fr-FR".
        assertEquals("fr-FR", LanguageUtil.getSavedLanguageTag());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void confirmingWithoutPickingALanguageKeepsTheEnginesLanguage() {
        ShadowTextToSpeech.addVoice(new Voice("en-us-x", Locale.US, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, null));
        ShadowTextToSpeech.addVoice(new Voice("fr-fr-x", Locale.FRANCE, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, null));
        MainActivity main = Screens.startMain();
        ((HomeFragment) Screens.shown(main)).getBinding().layoutInput.btnEarphone.performClick();
        ShadowLooper.idleMainLooper();
        ChooseVoiceActivity picker = Robolectric.buildActivity(ChooseVoiceActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ShadowLooper.idleMainLooper();
        picker.binding.btnConfirm.performClick();
        ShadowLooper.idleMainLooper();
        // With no language picked, confirm still saves a tag, here en-US for the engine's US
        // locale.
        assertEquals("en-US", LanguageUtil.getSavedLanguageTag());
    }
}
