/*
 * Exercises ImageGeneratorResultActivity with StandInServer and Realm. setUp starts the server,
 * installs new preferences and stores an image whose url points at the server; tearDown stops the
 * server. open() launches the screen the way the Art tab does, with the url blanked, and polls
 * until the picture loads. The tests cover favourite, save, share, copy, full view, regenerate,
 * close, and delete through the more menu and its dialog. They also check that regenerate goes to
 * the upgrade screen once the free images are used, and read a report back from the Firestore
 * instance's documents map.
 */
package solmenia.app.chatgpt.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import backend.StandInServer;
import io.realm.Realm;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.cache.model.ImageGeneratorRealm;
import solmenia.app.chatgpt.model.ImageGenerator;
import unnamed.GenerationMode;
import unnamed.ImageReportSheet;
import unnamed.ImageRepository;
import unnamed.MenuHandler;
import unnamed.PreferencesHolder;
import unnamed.TransactionAction;

/** The result screen of a generated image: its buttons, its menu (delete, report). */
@RunWith(RobolectricTestRunner.class)
public class ImageGeneratorResultActivityTest {
    /**
     * Started in setUp and stopped in tearDown, once for each test.
     */
    private StandInServer server;
    private ImageGenerator stored;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // The preferences are replaced before each test, so in the first test the free-image count
        // goes from 0 to 1.
        PreferencesHolder.instance = new PreferencesHolder(20);
        // A dall-e image as the Art tab stores it: its url serves the picture from the stand-in server.
        stored = new ImageGenerator(UUID.randomUUID().toString(), "A green hill", "No Style", "1024x1024",
                System.getProperty(StandInServer.SETTING) + "/api.openai.com/v1/images/content/1024x1024/33aa44.png", "", false);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new TransactionAction(23, stored, realm));
        realm.close();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 500 times, idling the main looper and then sleeping 20 ms, so work on other
     * threads gets about ten seconds before the AssertionError. The condition is checked after
     * each idle.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** The screen as the Art tab opens it: the image without its url, found again by id. */
    private ImageGeneratorResultActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageGeneratorResultActivity.class);
        // The copy keeps id, prompt, style and size but blanks url and the base64 field, so the
        // loaded picture has to come from the record stored in setUp.
        intent.putExtra("imageGenerator", stored.copy(stored.getId(), stored.getPrompt(), stored.getStyle(), stored.getSize(), "", "", false));
        intent.putExtra("showType", GenerationMode.Result);
        ImageGeneratorResultActivity result = Robolectric.buildActivity(ImageGeneratorResultActivity.class, intent).setup().get();
        // open returns only once the image view holds a BitmapDrawable, which means the picture
        // has been fetched and set.
        waitFor(() -> result.binding.imageview.getDrawable() instanceof BitmapDrawable);
        return result;
    }

    private static PopupMenu openMoreMenu(ImageGeneratorResultActivity result) {
        // The more menu is opened by passing a RoboMenuItem for R.id.menu_more to MenuHandler
        // rather than by clicking the toolbar. The popup it shows is then taken from
        // ShadowPopupMenu.
        new MenuHandler(result, 9).onMenuItemSelected(new RoboMenuItem(R.id.menu_more));
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private static void choose(PopupMenu popup, int itemId) {
        MenuItem item = popup.getMenu().findItem(itemId);
        // The popup's click listener is called directly with the item. The looper is then idled so
        // any dialog or sheet it opens is shown.
        Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void resultButtonsAndMenuDelete() throws Exception {
        ImageGeneratorResultActivity result = open();
        // The width matches the 1024x1024 size named in the stored url.
        assertEquals(1024, ((BitmapDrawable) result.binding.imageview.getDrawable()).getBitmap().getWidth());

        result.binding.btnFavorite.performClick();
        // The favourite flag is written asynchronously, so the repository is polled rather than
        // read once.
        waitFor(() -> ImageRepository.findById(stored.getId()).isFavorite());

        result.binding.btnSave.performClick();
        assertEquals(1, Shadows.shadowOf(result.getContentResolver()).getInsertStatements().size());
        Uri saved = Shadows.shadowOf(result.getContentResolver()).getInsertStatements().get(0).getUri();
        // The saved image goes into the external_primary images collection.
        assertEquals(MediaStore.Images.Media.getContentUri("external_primary"), saved);
        // Written, then no longer pending.
        assertEquals(1, Shadows.shadowOf(result.getContentResolver()).getUpdateStatements().size());

        result.binding.btnShareExample.performClick();
        Intent chooser = Shadows.shadowOf(result).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream uses the app's provider authority, and shared_image.jpg in the cache
        // dir backs it.
        assertEquals("solmenia.ai.chatbot.chatgpt.provider", shared.getAuthority());
        assertTrue(new File(result.getCacheDir(), "shared_image.jpg").length() > 0);

        result.binding.btnCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A green hill", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        result.binding.imageview.performClick();
        Intent full = Shadows.shadowOf(result).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(stored.getId(), full.getStringExtra("imageId"));

        // Regenerating is a counted generation of the same prompt; the new picture replaces the shown one.
        Drawable before = result.binding.imageview.getDrawable();
        result.binding.btnRegenerate.performClick();
        // Waits for one counted free image, a drawable different from the one before, and a
        // view-model generator whose id differs from the stored one. Together these show that
        // regeneration produced a new record.
        waitFor(() -> PreferencesHolder.instance.getCountUseImageFree() == 1 && result.binding.imageview.getDrawable() != before
                && result.getViewModel().generator != null && !result.getViewModel().generator.getId().equals(stored.getId()));
        // The request recorded under "genimages" must carry the original prompt.
        assertTrue(server.last("genimages").text().contains("A green hill"));
        assertNotSame(stored.getId(), result.getViewModel().generator.getId());

        result.binding.btnClose.performClick();
        assertTrue(result.isFinishing());

        // The menu's delete asks first, then takes the image out of the history (it stays a favourite) and closes.
        ImageGeneratorResultActivity again = open();
        // A newly opened screen is used because close already finished the first one.
        choose(openMoreMenu(again), R.id.menu_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Realm realm = Realm.getDefaultInstance();
        ImageGeneratorRealm row = realm.where(ImageGeneratorRealm.class).equalTo("id", stored.getId()).findFirst();
        assertFalse(row.isHistory());
        assertTrue(row.isFavorite());
        realm.close();
        assertTrue(again.isFinishing());
    }

    @Test
    public void regenerateAfterTheFreeImagesOpensTheUpgradeScreen() throws Exception {
        // With count_use_image_free set to 3 before opening, regenerate starts the upgrade screen
        // and sends no request, so server.last("genimages") is null.
        PreferencesHolder.instance.putPreference(3, "count_use_image_free");
        ImageGeneratorResultActivity result = open();
        result.binding.btnRegenerate.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(UpgradePremiumSwitchActivity.class.getName(), Shadows.shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertNull(server.last("genimages"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void reportSendsTheIssueImageUrlAndDateToFirestore() throws Exception {
        ImageGeneratorResultActivity result = open();
        choose(openMoreMenu(result), R.id.menu_report);
        ImageReportSheet sheet = (ImageReportSheet) result.getSupportFragmentManager().getFragments().get(0);
        // Picking the violent radio is what enables the report button; the test checks this before
        // tapping it.
        sheet.getView().findViewById(R.id.radio_violent).performClick();
        assertTrue(sheet.getView().findViewById(R.id.btn_report).isEnabled());
        sheet.getView().findViewById(R.id.btn_report).performClick();
        ShadowLooper.idleMainLooper();

        // Reads the instance's private documents map, which maps each document path to its fields,
        // by reflection.
        Field documents = FirebaseFirestore.class.getDeclaredField("documents");
        documents.setAccessible(true);
        Map<String, Object> report = null;
        // The report is the document under apps/chatgpt_android/image_reports/ whose image_url
        // equals the stored url. If several match, the last one iterated is kept.
        for (Map.Entry<String, Map<String, Object>> document : ((Map<String, Map<String, Object>>) documents.get(FirebaseFirestore.getInstance())).entrySet()) {
            if (document.getKey().startsWith("apps/chatgpt_android/image_reports/")
                    && stored.getUrl().equals(document.getValue().get("image_url"))) {
                report = document.getValue();
            }
        }
        // issue holds the chosen radio's label, date is a formatted string containing " at ", and
        // the sheet is no longer added once the report is sent.
        assertEquals("Violent or repulsive", report.get("issue"));
        assertTrue(((String) report.get("date")).contains(" at "));
        assertFalse(sheet.isAdded());
    }
}
