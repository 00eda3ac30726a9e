/*
 * Checks the launch path: IntroActivity's pages, the has_shown_intro_key preference that chooses
 * between the intro and the main screen, the paywall reached after the intro, and MainActivity's
 * bottom navigation. Each test first clears the static PreferencesHolder instances so preferences
 * are read through that test's application. introShown reads the flag with a default of false, so
 * a missing preference counts as not shown. Once the paywall opens, the Choreographer is paused
 * and time advances one frame delay at a time.
 */
package solmenia.app.chatgpt.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ui.fragments.assistants.AssistantsFragment;
import solmenia.app.chatgpt.ui.fragments.history.HistoryFragment;
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;
import solmenia.app.chatgpt.ui.fragments.image.ImageGeneratorFragment;
import solmenia.app.chatgpt.ui.fragments.settings.SettingsFragment;
import unnamed.IntroViewModel;
import unnamed.PreferencesHolder;

/** The start: the intro and its paywall on a first launch, then the main screen with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static boolean introShown() {
        // A new holder with the same argument as the app's; the Boolean default makes an unset key
        // read as false.
        return (Boolean) new PreferencesHolder(20).getPreference("has_shown_intro_key", boolean.class, Boolean.FALSE);
    }

    @Before
    public void freshPreferences() {
        // The preference holders are static: a test's new application needs new ones.
        PreferencesHolder.instance = null;
        // Both static holders are cleared, or the fallback one could still answer for the old
        // application.
        PreferencesHolder.fallbackInstance = null;
    }

    @Test
    public void firstLaunchWalksTheIntroAndThePaywallIntoTheMainScreen() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        IntroViewModel viewModel = (IntroViewModel) intro.viewModelDelegate.getValue();
        // Each of the first two Continue taps moves the view model to the next page, 1 and then 2;
        // idling lets the posted LiveData update land before the check.
        for (int page = 1; page <= 2; page++) {
            intro.binding.btnContinue.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(Integer.valueOf(page), viewModel.page.getValue());
        }
        // The flag is still unset on the last page, so leaving the intro early does not skip it
        // next time.
        assertTrue(!introShown());
        // The third tap ends the intro: it stores the flag and starts the paywall.
        intro.binding.btnContinue.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(introShown());
        Intent next = Shadows.shadowOf(intro).getNextStartedActivity();
        // The default intro design is the switch paywall.
        assertEquals(UpgradePremiumIntroSwitchActivity.class.getName(), next.getComponent().getClassName());
        // Its layout listener resizes a view on every layout, which a device does once per frame:
        // frames run only when the test steps them (each pending layout holds back the main thread's
        // messages until its frame runs).
        ShadowChoreographer.setPaused(true);
        // Built from the recorded intent so the paywall gets the intro's extras.
        UpgradePremiumIntroSwitchActivity paywall = Robolectric.buildActivity(UpgradePremiumIntroSwitchActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS);
        // Closing the paywall starts the main screen with isStartFromIntro set and finishes the
        // paywall, so back does not return to it.
        paywall.binding.btnClose.performClick();
        Intent toMain = Shadows.shadowOf(paywall).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(toMain.getBooleanExtra("isStartFromIntro", false));
        assertTrue(paywall.isFinishing());
        // One frame after setup lets the nav host show its start destination, Home.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertTrue(shown(host) instanceof HomeFragment);
    }

    @Test
    public void launchAfterTheIntroGoesStraightToTheMainScreen() {
        // With the flag already stored, IntroActivity forwards to the main screen and finishes
        // without showing its pages.
        new PreferencesHolder(20).putPreference(Boolean.TRUE, "has_shown_intro_key");
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        Intent next = Shadows.shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void mainScreenShowsHomeAndSwitchesTabsThroughTheBottomNavigation() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertTrue(shown(host) instanceof HomeFragment);
        // Nothing is unread yet: the art tab shows its plain icon, not the unread one.
        GradientDrawable artIcon = (GradientDrawable) main.binding.bottomNavView.getMenu().findItem(R.id.nav_art).getIcon();
        // The art tab's icon and the plain tabbar_image drawable are compared by their default
        // fill colours.
        GradientDrawable plain = (GradientDrawable) main.getDrawable(R.drawable.tabbar_image);
        assertEquals(plain.getColor().getDefaultColor(), artIcon.getColor().getDefaultColor());
        // Tabs and screens are parallel arrays: selecting tabs[i] must show screens[i]. The list
        // ends on Home, so returning to the first tab is checked too.
        int[] tabs = {R.id.nav_assistants, R.id.nav_art, R.id.nav_history, R.id.nav_settings, R.id.nav_home};
        Class<?>[] screens = {AssistantsFragment.class, ImageGeneratorFragment.class, HistoryFragment.class,
                SettingsFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.binding.bottomNavView.setSelectedItemId(tabs[i]);
            // One frame lets the navigation replace the fragment before the check.
            ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS);
            assertEquals(screens[i], shown(host).getClass());
        }
    }

    /**
     * The nav host's first child fragment is the destination on screen.
     */
    private static Fragment shown(NavHostFragment host) {
        return host.getChildFragmentManager().getFragments().get(0);
    }
}
