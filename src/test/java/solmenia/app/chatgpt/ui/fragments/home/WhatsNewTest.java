/*
 * Checks the What's New menu item of the main activity. The remote config announces a version, the
 * icon starts as unread, and opening the dialog and trying a card stores that version as read and
 * switches the icon. Each tryNow round opens the dialog from the options menu and finds the card
 * of the given type. It scrolls to that card and taps its "try now" link. The rounds then check
 * where the app went: another activity for GPT, the input screen for web insights, and the
 * assistants screen. optionsMenu builds a new menu on every call, so each icon check sees the
 * state at that moment.
 */
package solmenia.app.chatgpt.ui.fragments.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.Menu;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.WhatsNewItem;
import solmenia.app.chatgpt.model.WhatsNewType;
import solmenia.app.chatgpt.ui.activities.ChooseModelActivity;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.assistants.AssistantsFragment;
import solmenia.app.chatgpt.ui.fragments.newfeature.InputNewFeatureFragment;
import unnamed.AppRemoteConfig;
import unnamed.PreferencesHolder;
import unnamed.WhatsNewDialog;
import unnamed.WhatsNewViewHolder;

/** Job 36: Home's What's New item marks the new version read and its cards go to the model list, web insights and the assistants. */
@RunWith(RobolectricTestRunner.class)
public class WhatsNewTest {

    @Before
    public void freshPreferences() {
        // The preference holders are static: a test's new application needs new ones.
        PreferencesHolder.instance = null;
        PreferencesHolder.fallbackInstance = null;
    }

    @Test
    public void whatsNewIsMarkedReadAndItsCardsOpenTheirScreens() {
        // setup() takes the activity through create, start and resume; idling then runs the work
        // posted during startup.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The version is set after launch, and the menu is built fresh at each check, so the icon
        // check below already sees it.
        AppRemoteConfig.pool.getInstance().whatsNewVersion = "1.9.6";
        // No version has been read yet, so the unread icon is expected.
        assertEquals(R.drawable.ic_whats_new_unread, iconOf(optionsMenu(main)));
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

        tryNow(main, host, WhatsNewType.GPT);
        // A new holder reads the stored value; the dotted version "1.9.6" is expected to be stored
        // as the integer 196.
        assertEquals(196, new PreferencesHolder(20).getPreference("version_read_whats_new_key", int.class, 0));
        assertEquals(R.drawable.ic_whats_new, iconOf(optionsMenu(main)));
        // The GPT card leaves the nav host and starts ChooseModelActivity, so the check is on the
        // started intent rather than on the fragments.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ChooseModelActivity.class.getName(), next.getComponent().getClassName());

        tryNow(main, host, WhatsNewType.WEB_INSIGHTS);
        // The web insights card opens the feature input screen, and the title it was given in its
        // arguments is checked.
        assertEquals(InputNewFeatureFragment.class, shown(host).getClass());
        assertEquals("Web Page Summary", shown(host).getArguments().getString("title"));
        // The test goes back from the input screen before the next round, so shown() finds the
        // assistants screen rather than this one.
        NavHostFragment.findNavController(shown(host)).popBackStack();
        ShadowLooper.idleMainLooper();

        tryNow(main, host, WhatsNewType.WRITING_ASSISTANT);
        assertEquals(AssistantsFragment.class, shown(host).getClass());
    }

    // The options menu as the window's action bar builds it from the activity's menu providers.
    private static Menu optionsMenu(MainActivity main) {
        Menu menu = new RoboMenu(main);
        main.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        return menu;
    }

    private static void tryNow(MainActivity main, NavHostFragment host, WhatsNewType type) {
        Menu menu = optionsMenu(main);
        // Selecting the item through onMenuItemSelected goes through the activity's menu handling,
        // as a tap on the action bar would.
        main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.menu_whats_new));
        ShadowLooper.idleMainLooper();
        WhatsNewDialog dialog = (WhatsNewDialog) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WhatsNewDialog).findFirst().get();
        RecyclerView list = dialog.getView().findViewById(R.id.recycler_view_whats_new);
        int position = 0;
        // A linear search for the first card of the type. If the type is missing, the loop runs
        // past the end of the list and fails there.
        while (((WhatsNewItem) dialog.items.get(position)).getType() != type) {
            position++;
        }
        // RecyclerView only binds holders for laid-out positions, so the test scrolls and idles
        // first; otherwise findViewHolderForAdapterPosition can return null.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        ((WhatsNewViewHolder) list.findViewHolderForAdapterPosition(position)).binding.textviewTryNow.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static int iconOf(Menu menu) {
        // The shadow records the resource a drawable was inflated from, so the icon can be
        // compared with a drawable id.
        return Shadows.shadowOf(menu.findItem(R.id.menu_whats_new).getIcon()).getCreatedFromResId();
    }

    /**
     * The dialog is a child of the same host, so the shown destination is the first child fragment
     * that is not the dialog.
     */
    private static Fragment shown(NavHostFragment host) {
        return host.getChildFragmentManager().getFragments().stream()
                .filter(f -> !(f instanceof WhatsNewDialog)).findFirst().get();
    }
}
