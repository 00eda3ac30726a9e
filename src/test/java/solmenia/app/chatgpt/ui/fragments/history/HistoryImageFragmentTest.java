/*
 * Robolectric test of the images page on the History screen. store() saves an ImageGenerator
 * through a TransactionAction on the default Realm and returns it, so its random id can be
 * compared later. The test clears stored images, stores a favourite and then a newer
 * non-favourite, starts the main activity and opens the history tab's images page. It checks the
 * order, opening a row, the favourite filter and deleting a row after a swipe.
 */
package solmenia.app.chatgpt.ui.fragments.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.UUID;

import io.realm.Realm;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.cache.model.ImageGeneratorRealm;
import solmenia.app.chatgpt.model.ImageGenerator;
import solmenia.app.chatgpt.ui.activities.ImageGeneratorResultActivity;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import unnamed.GenerationMode;
import unnamed.ImageRepository;
import unnamed.ItemTouchCallbackImpl;
import unnamed.PreferencesHolder;
import unnamed.TransactionAction;

/** The History tab's images page: stored images and favourites, open one, delete one. */
@RunWith(RobolectricTestRunner.class)
public class HistoryImageFragmentTest {
    private static ImageGenerator store(String prompt, boolean favourite) {
        // Each image gets a random UUID id, a fixed style and size, empty strings for the next two
        // fields and the given favourite flag.
        ImageGenerator image = new ImageGenerator(UUID.randomUUID().toString(), prompt, "No Style", "1024x1024", "", "", favourite);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new TransactionAction(23, image, realm));
        realm.close();
        return image;
    }

    @Test
    public void listsImagesAndFavouritesOpensOneAndDeletesOne() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.delete(ImageGeneratorRealm.class));
        realm.close();
        ImageGenerator older = store("A quiet lake", true);
        // Sleeping 5 ms puts the second store at a later millisecond than the first, so which
        // image is newer is not left to chance.
        Thread.sleep(5);
        ImageGenerator newer = store("A busy market", false);
        // Set before the activity is built, so it is in place when the screens start.
        PreferencesHolder.fallbackInstance = new PreferencesHolder(20);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.bottomNavView.setSelectedItemId(R.id.nav_history);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        HistoryFragment history = (HistoryFragment) host.getChildFragmentManager().getFragments().get(0);
        // Tab index 1 is the images page; the loop then finds the HistoryImageFragment among the
        // child fragments.
        history.binding.tabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        HistoryImageFragment images = null;
        for (Fragment page : history.getChildFragmentManager().getFragments()) {
            if (page instanceof HistoryImageFragment) {
                images = (HistoryImageFragment) page;
            }
        }
        RecyclerView list = images.binding.recyclerViewHistoryImage;
        assertEquals(2, list.getAdapter().getItemCount());
        // Newest first.
        assertEquals(newer.getId(), ((ImageGenerator) images.getViewModel().images.get(0)).getId());

        // Position 1 is the older image; clicking it starts ImageGeneratorResultActivity with the
        // image in the imageGenerator extra and GenerationMode.History in showType.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ImageGeneratorResultActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(older.getId(), ((ImageGenerator) open.getSerializableExtra("imageGenerator")).getId());
        assertEquals(GenerationMode.History, open.getSerializableExtra("showType"));

        // The favourite option leaves only the one favourite image; checking history again brings
        // both back before the swipe.
        images.binding.segmentedType.check(R.id.radio_favorite);
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getItemCount());
        images.binding.segmentedType.check(R.id.radio_history);
        ShadowLooper.idleMainLooper();

        // Swiping the newer row away asks first, then deletes it.
        new ItemTouchCallbackImpl(images).onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getItemCount());
        assertNull(ImageRepository.findById(newer.getId()));
    }
}
