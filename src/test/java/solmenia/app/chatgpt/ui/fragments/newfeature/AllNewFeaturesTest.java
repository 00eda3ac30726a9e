/*
 * Opens "view all" from Home and checks that the list shows every adapter item. It taps the web
 * chat and PDF summary rows and checks the input screen each opens: the title, the input rules and
 * the file button. The open helper finds a feature's row by its type in the adapter's list and
 * taps the child view at the same index. That only works because the test first asserts that every
 * adapter item has a laid-out child.
 */
package solmenia.app.chatgpt.ui.fragments.newfeature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import solmenia.app.chatgpt.Screens;
import solmenia.app.chatgpt.model.FeatureType;
import solmenia.app.chatgpt.model.NewFeature;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;
import unnamed.FragmentAllNewFeaturesBinding;

/** Job 16: "view all" lists the features; each opens the screen its type names. */
@RunWith(RobolectricTestRunner.class)
public class AllNewFeaturesTest {
    @Test
    public void viewAllListsTheFeaturesAndWebChatAndPdfSummaryOpenTheirInputScreens() {
        MainActivity main = Screens.startMain();
        ((HomeFragment) Screens.shown(main)).getBinding().btnViewAllNewFeatures.performClick();
        ShadowLooper.idleMainLooper();
        AllNewFeaturesFragment all = (AllNewFeaturesFragment) Screens.shown(main);
        RecyclerView list = ((FragmentAllNewFeaturesBinding) all.getBinding()).recyclerViewNewFeatures;
        // The catalog without the image generator (image recognition only for image models).
        assertTrue(list.getChildCount() >= 7);
        // Every adapter item has a laid-out child, so child index i is adapter position i, which
        // open relies on.
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());

        InputNewFeatureFragment webChat = open(main, list, FeatureType.WEB_CHAT);
        assertEquals("Web search", webChat.getViewModel().title.getValue());
        webChat.binding.edittextInput.setText("latest news about the moon landing");
        ShadowLooper.idleMainLooper();
        // Any typed question enables the action for web chat; no URL rule applies there.
        assertTrue(webChat.binding.buttonAction.isEnabled());

        NavHostFragment.findNavController(webChat).popBackStack();
        ShadowLooper.idleMainLooper();
        // The fragment and its list are looked up again after going back, because the list
        // fragment's views can be rebuilt when it returns.
        all = (AllNewFeaturesFragment) Screens.shown(main);
        list = ((FragmentAllNewFeaturesBinding) all.getBinding()).recyclerViewNewFeatures;
        InputNewFeatureFragment pdf = open(main, list, FeatureType.PDF_SUMMARY);
        assertEquals(FeatureType.PDF_SUMMARY, pdf.getViewModel().stateInput.getFeatureType());
        assertEquals(View.VISIBLE, pdf.binding.btnAddFile.getVisibility());
        // With no file picked yet, the PDF summary's action stays disabled.
        assertTrue(!pdf.binding.buttonAction.isEnabled());
    }

    /**
     * Returns the input screen opened by the first row whose feature type matches, or fails with
     * an AssertionError if no row has that type.
     */
    private static InputNewFeatureFragment open(MainActivity main, RecyclerView list, FeatureType type) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((NewFeature) ((unnamed.NewFeatureAdapter) list.getAdapter()).features.get(i)).getType() == type) {
                list.getChildAt(i).performClick();
                ShadowLooper.idleMainLooper();
                return (InputNewFeatureFragment) Screens.shown(main);
            }
        }
        throw new AssertionError(type + " is not listed");
    }
}
