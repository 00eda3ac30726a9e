package solmenia.app.chatgpt.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;
import unnamed.PreferencesHolder;

/** Choosing the voice: the first tap on Home's earphone opens the picker; a picked voice is stored on confirm. */
@RunWith(RobolectricTestRunner.class)
public class ChooseVoiceTest {
    @Test
    public void firstEarphoneTapOpensThePickerAndTheChosenVoiceIsStored() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        HomeFragment home = (HomeFragment) host.getChildFragmentManager().getFragments().get(0);
        home.getBinding().layoutInput.btnEarphone.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ChooseVoiceActivity.class.getName(), next.getComponent().getClassName());

        ChooseVoiceActivity picker = Robolectric.buildActivity(ChooseVoiceActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        picker.binding.recyclerViewVoices.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        picker.binding.btnConfirm.performClick();
        ShadowLooper.idleMainLooper();
        PreferencesHolder preferences = new PreferencesHolder(20);
        assertEquals("Alloy", preferences.getOutputVoice());
        assertTrue((Boolean) preferences.getPreference("has_choose_voice_key", boolean.class, Boolean.FALSE));
        assertTrue(picker.isFinishing());
    }
}
