/*
 * Launches the intro screen and checks that it leaves a review manager tied to the app's package
 * once the main looper idles. It then opens Settings inside the main activity and checks that the
 * review row starts a VIEW intent for that package's market details page.
 */
package solmenia.app.chatgpt.ui.fragments.settings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ui.activities.IntroActivity;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import unnamed.PreferencesHolder;
import unnamed.ReviewHolder;

/** Job 42: the intro asks for an in-app review ahead of time, and Settings' review row opens the store page. */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest {

    @Before
    public void freshPreferences() {
        // The preference holders are static: a test's new application needs new ones.
        PreferencesHolder.instance = null;
        PreferencesHolder.fallbackInstance = null;
    }

    @Test
    public void introRequestsAReviewAndTheReviewRowOpensTheStorePage() {
        // Cleared first, so the assertion can pass only if launching the intro assigns the holder
        // again; if nothing assigns it, the check fails with a NullPointerException rather than an
        // assertion error.
        ReviewHolder.reviewManager = null;
        Robolectric.buildActivity(IntroActivity.class).setup();
        // Idling runs the work the intro posted to the main looper, which is where the holder may
        // be filled.
        ShadowLooper.idleMainLooper();
        assertEquals("solmenia.ai.chatbot.chatgpt", ReviewHolder.reviewManager.b.b);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        main.binding.bottomNavView.setSelectedItemId(R.id.nav_settings);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Settings is the nav host's only shown destination after the selection, so it is the
        // first child fragment.
        SettingsFragment settings = (SettingsFragment) host.getChildFragmentManager().getFragments().get(0);
        settings.binding.layoutWriteReview.performClick();
        // Robolectric records started intents instead of launching them; this takes the one the
        // click produced.
        Intent rate = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=solmenia.ai.chatbot.chatgpt", rate.getDataString());
    }
}
