/*
 * Tests the Art tab: generating from a prompt, restyling an added photo, the free and per-model
 * daily limits, failure, and cancelling. setUp starts a StandInServer and installs one new
 * PreferencesHolder as both the instance and the fallback. It then launches the main activity and
 * switches to the Art tab, whose fragment every test drives. Because generation runs off the main
 * thread, results are awaited with waitFor, which idles the main looper and polls. Request bodies
 * are read back from the server, and the result screen is built from the started intent once the
 * image is stored, so the shown bitmap's size can be checked.
 */
package solmenia.app.chatgpt.ui.fragments.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.StandInServer;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.ImageGenerator;
import solmenia.app.chatgpt.model.ImageStyle;
import solmenia.app.chatgpt.ui.activities.ImageGeneratorResultActivity;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumSwitchActivity;
import unnamed.FragmentImageGeneratorBinding;
import unnamed.ImageBusiness;
import unnamed.ImageModelType;
import unnamed.ImageRepository;
import unnamed.PreferencesHolder;

/** The Art tab: generate an image from a prompt, restyle an added photo, and the limits on both. */
@RunWith(RobolectricTestRunner.class)
public class ImageGeneratorTest {
    private StandInServer server;
    private MainActivity main;
    private ImageGeneratorFragment art;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // Each test starts as a first launch of a fresh install, with today's counters at zero.
        PreferencesHolder.instance = new PreferencesHolder(20);
        // Both fields point to one object, so preference writes by the app and by the tests, such
        // as the counts set below, land in the same store.
        PreferencesHolder.fallbackInstance = PreferencesHolder.instance;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The tab is switched through the bottom navigation, and the Art fragment is then the
        // first child of the nav host.
        main.binding.bottomNavView.setSelectedItemId(R.id.nav_art);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        art = (ImageGeneratorFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Each attempt idles the main looper first so posted callbacks run, then checks the condition,
     * then sleeps 20ms so background work can progress. That is 500 tries, about 10 seconds of
     * sleeping, before an AssertionError.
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

    private Intent nextResultScreen() throws InterruptedException {
        // The one-element array lets the lambda store the intent. getNextStartedActivity removes
        // each intent it returns, so the one found inside the condition must be kept.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = Shadows.shadowOf(main).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the result screen from the intent the Art tab started, once the image is stored. */
    private Bitmap shownResult(Intent intent) throws InterruptedException {
        assertEquals(ImageGeneratorResultActivity.class.getName(), intent.getComponent().getClassName());
        // The two extra keys are two paths: the GPT image models send the request under
        // "imageGeneratorGpt", and the other path uses "imageGenerator".
        ImageGenerator sent = (ImageGenerator) (intent.hasExtra("imageGeneratorGpt")
                ? intent.getSerializableExtra("imageGeneratorGpt") : intent.getSerializableExtra("imageGenerator"));
        // The activity is built only once the record can be found by its id.
        waitFor(() -> ImageRepository.findById(sent.getId()) != null);
        ImageGeneratorResultActivity result = Robolectric.buildActivity(ImageGeneratorResultActivity.class, intent).setup().get();
        // The image view gets its BitmapDrawable asynchronously, so the test polls for it.
        waitFor(() -> result.binding.imageview.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) result.binding.imageview.getDrawable()).getBitmap();
    }

    private static JsonObject body(StandInServer.Request request) {
        // The body is expected to be a JSON object; anything else makes the parse throw and fails
        // the test.
        return JsonParser.parseString(request.text()).getAsJsonObject();
    }

    @Test
    public void generateSendsThePromptAndShowsTheStoredImage() throws Exception {
        FragmentImageGeneratorBinding binding = art.getBinding();
        // Surprise me fills in an example prompt with its style; clear empties the prompt again.
        binding.btnSurpriseMe.performClick();
        assertTrue(binding.edittextInput.getText().length() > 0);
        // The style shown as selected in the adapter must match the view model's selected style
        // name.
        assertEquals(art.getViewModel().selectedStyle, ((ImageStyle) art.imageStyleAdapter.items.get(art.imageStyleAdapter.selectedIndex)).getName());
        binding.btnClear.performClick();
        assertEquals(0, binding.edittextInput.getText().length());
        // After clearing, with no prompt and no photo, generating is disabled.
        assertEquals(Boolean.FALSE, art.getViewModel().generateEnabled.getValue());
        binding.edittextInput.setText("A red fox in the snow");
        // Portrait is chosen, which is expected to send size 1024x1792 below.
        binding.layoutPortrait.performClick();
        binding.btnGenerate.performClick();
        Intent intent = nextResultScreen();

        StandInServer.Request request = server.last("genimageswithandroid");
        // The chosen style is added to the prompt.
        String style = art.getViewModel().selectedStyle;
        // Surprise me picks the style, so the expected prompt is built from it. For example, a
        // style named "Oil Painting" gives "A red fox in the snow, oil painting style", and "No
        // Style" adds nothing.
        assertEquals("A red fox in the snow" + (style.equals("No Style") ? "" : ", " + style.toLowerCase() + " style"),
                body(request).get("prompt").getAsString());
        assertEquals("1024x1792", body(request).get("size").getAsString());
        assertEquals("dall-e-3", body(request).get("model").getAsString());
        Bitmap shown = shownResult(intent);
        // The bitmap shown has the portrait size that was requested.
        assertEquals(1024, shown.getWidth());
        assertEquals(1792, shown.getHeight());
        // One successful generation uses one free image and adds one DALL·E 3 use.
        assertEquals(1, PreferencesHolder.instance.getCountUseImageFree());
        assertEquals(1, ImageBusiness.getUsage(ImageModelType.DALLE3).count);
    }

    @Test
    public void typingAPromptAloneEnablesGenerate() throws Exception {
        FragmentImageGeneratorBinding binding = art.getBinding();
        assertFalse(binding.btnGenerate.isEnabled());
        // A prompt of only spaces keeps the button disabled, so blank text counts as empty.
        binding.edittextInput.setText("  ");
        ShadowLooper.idleMainLooper();
        assertFalse(binding.btnGenerate.isEnabled());
        // No style is tapped: the typed prompt is enough.
        binding.edittextInput.setText("A quiet harbour");
        ShadowLooper.idleMainLooper();
        assertTrue(binding.btnGenerate.isEnabled());
        binding.btnGenerate.performClick();
        nextResultScreen();
        // No style was selected, so the prompt is sent with no suffix.
        assertEquals("A quiet harbour", body(server.last("genimages")).get("prompt").getAsString());
    }

    @Test
    public void restyleSendsTheAddedPhotoToTheEditEndpoint() throws Exception {
        File photo = new File(main.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The cropped photo arrives as the image picker hands it over.
        art.onImageSelected(Uri.fromFile(photo));
        // The test scrolls to the Ghibli style so its holder is bound before the tap.
        int ghibli = art.imageStyleAdapter.positionOf("Ghibli");
        art.getBinding().recyclerviewStyle.scrollToPosition(ghibli);
        ShadowLooper.idleMainLooper();
        art.getBinding().recyclerviewStyle.findViewHolderForAdapterPosition(ghibli).itemView.performClick();
        // A photo and a style enable generating even though no prompt was typed.
        assertEquals(Boolean.TRUE, art.getViewModel().generateEnabled.getValue());
        art.getBinding().btnGenerate.performClick();
        Intent intent = nextResultScreen();

        StandInServer.Request request = server.last("editimages");
        assertEquals("editimageswithandroid-3a4ej6sq5q-uc.a.run.app", request.host);
        // The upload is multipart form data. The test checks the image part's name and file name,
        // the style's text and the model name as plain substrings of the body.
        String form = request.text();
        assertTrue(form.contains("name=\"image\"; filename=\"image.png\""));
        assertTrue(form.contains("Studio Ghibli-style"));
        assertTrue(form.contains("gpt-image-1"));
        assertTrue(intent.hasExtra("imageGeneratorGpt"));
        // Only the scheme is compared, because the URI passed on need not point at the original
        // file.
        assertEquals(Uri.fromFile(photo).getScheme(), Uri.parse(intent.getStringExtra("selectedImageUri")).getScheme());
        assertEquals(1024, shownResult(intent).getWidth());
        // The edit is counted against gpt-image-1, not DALL·E 3.
        assertEquals(1, ImageBusiness.getUsage(ImageModelType.GPT_IMAGE1).count);
        // The copy of the photo made for the upload is gone.
        assertEquals(0, main.getCacheDir().list((dir, name) -> name.startsWith("temp_edit_image_")).length);
    }

    @Test
    public void usedUpFreeImagesOpenTheUpgradeScreenInstead() {
        // A free-image count of 3 is taken as the free allowance being used up.
        PreferencesHolder.instance.putPreference(3, "count_use_image_free");
        art.getBinding().edittextInput.setText("A lighthouse");
        art.getBinding().btnGenerate.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(UpgradePremiumSwitchActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The upgrade screen is opened before any request, so the server log stays empty.
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void dailyCapsMoveFromDallE3ToGptImage1ThenToMini() throws Exception {
        // A DALL·E 3 count of 10 is taken as that model's daily cap, so the next generation should
        // move to gpt-image-1.
        PreferencesHolder.instance.putPreference(10, ImageModelType.DALLE3.countKey);
        art.getBinding().edittextInput.setText("A lighthouse");
        art.getBinding().btnGenerate.performClick();
        Intent intent = nextResultScreen();
        assertEquals("gpt-image-1", body(server.last("genimages")).get("model").getAsString());
        // The GPT image models answer in base64; the picture is shown from it.
        assertTrue(intent.hasExtra("imageGeneratorGpt"));
        // The base64 answer is decoded and shown at a height of 1024.
        assertEquals(1024, shownResult(intent).getHeight());

        // The prompt from the first round is still in the input, so only the gpt-image-1 count
        // changes before the second tap, which should move to the mini model.
        PreferencesHolder.instance.putPreference(3, ImageModelType.GPT_IMAGE1.countKey);
        art.getBinding().btnGenerate.performClick();
        nextResultScreen();
        assertEquals("gpt-image-1-mini", body(server.last("genimages")).get("model").getAsString());
    }

    @Test
    public void failedRequestShowsTheErrorAndCountsNothing() throws Exception {
        // Nothing listens there: the request fails.
        System.setProperty(StandInServer.SETTING, "http://127.0.0.1:1");
        art.getBinding().edittextInput.setText("A lighthouse");
        art.getBinding().btnGenerate.performClick();
        // The loading dialog gives way to the alert.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        // The alert must carry a message.
        assertNotNull(Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
        // No result screen is started on failure.
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals(0, PreferencesHolder.instance.getCountUseImageFree());
        assertFalse(art.getViewModel().loading.getValue());
    }

    @Test
    public void cancellingTheLoadingDialogShowsNoError() throws Exception {
        art.getBinding().edittextInput.setText("A lighthouse");
        art.getBinding().btnGenerate.performClick();
        // The test does not idle after the click, so the latest dialog is still the loading dialog
        // while the request is in flight.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        loading.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Cancelling ends the view model's job. The test waits for that, then idles once more so
        // any alert or navigation it posted would have appeared.
        waitFor(() -> art.getViewModel().job.isCompleted());
        ShadowLooper.idleMainLooper();
        // The request stops quietly: no alert, no result screen, nothing counted.
        assertTrue(ShadowDialog.getLatestDialog() == loading && !loading.isShowing());
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals(0, PreferencesHolder.instance.getCountUseImageFree());
    }

    @Test
    public void tappingThePreviewsDeleteRemovesTheAddedPhoto() throws Exception {
        File photo = new File(main.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        art.onImageSelected(Uri.fromFile(photo));
        // A timed idle also runs callbacks delayed up to 100ms, which the preview needs before it
        // is shown.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, art.getBinding().layoutSelectedImage.getVisibility());
        // A finger on the middle of the delete button, where it is drawn over the preview.
        View delete = art.getBinding().btnDelete;
        // getLocationInWindow gives the button's top-left in window pixels, and half its size is
        // added to reach the centre.
        int[] at = new int[2];
        delete.getLocationInWindow(at);
        float x = at[0] + delete.getWidth() / 2f;
        float y = at[1] + delete.getHeight() / 2f;
        // The touch is dispatched through the activity so real hit-testing decides which view
        // receives it. performClick would skip that and ignore whether the button is drawn on top
        // of the preview.
        main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        main.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        // Deleting resets the added image to an empty string, not null.
        assertEquals("", art.getViewModel().addedImage.getValue());
        assertEquals(View.GONE, art.getBinding().layoutSelectedImage.getVisibility());
    }
}
