/*
 * Robolectric tests of attaching an image on the home screen, run with native graphics so bitmaps
 * hold real pixels. A server runs around each test, and openHome() starts the main activity and
 * takes the home fragment. pickFromGallery() clicks the second entry of the source menu and
 * answers the picker intent with a one-colour PNG made by photo(). sendAndGetSentImage() sends a
 * question, waits for the chat and its stored reply, then takes the base64 JPEG out of the request
 * body and decodes it. The tests cover a premium gallery pick, replacing an attached image, a free
 * user's camera photo and a model without image input.
 */
package solmenia.app.chatgpt.ui.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.StandInServer;
import solmenia.ai.chatbot.chatgpt.R;

import solmenia.app.chatgpt.Screens;
import solmenia.app.chatgpt.model.AIModel;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;
import unnamed.AIModelCatalog;
import unnamed.Permissions;
import unnamed.PopupMenuDialog;
import unnamed.PreferencesHolder;

/**
 * Attaching an image on Home: gallery or camera → crop → shown in the input → sent in the vision request (premium);
 * a free user meets the upgrade screen; a text-only model hides the button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AttachImageTest {
    private MainActivity main;
    private HomeFragment home;
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void openHome() {
        main = Screens.startMain();
        home = (HomeFragment) Screens.shown(main);
    }

    @Test
    public void aGalleryImageIsSentInTheVisionRequestAndAnswered() throws Exception {
        // The gallery path is tested with READ_MEDIA_IMAGES already granted.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        openHome();
        // Only test code makes the user premium.
        Permissions.Companion.setPremium(true);
        home.getBinding().layoutInput.btnAddImage.performClick();
        pickFromGallery(Color.RED);
        // One picked image gives one thumbnail in the input's image list.
        assertEquals(1, home.getBinding().layoutInput.recyclerviewAddImages.getChildCount());

        Bitmap sent = sendAndGetSentImage();
        // The app sends the picked image scaled to 1024 pixels on its longer side.
        assertEquals(1024, sent.getWidth());
        // The 64 by 48 photo scales by 16 to 1024 by 768, keeping its 4:3 shape, so (512, 384) is
        // its centre.
        assertEquals(768, sent.getHeight());
        int pixel = sent.getPixel(512, 384);
        // JPEG shifts colours slightly, so the centre pixel is checked against ranges rather than
        // for pure red.
        assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16);
    }

    @Test
    public void replacingTheAttachedImageSendsTheNewOne() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        openHome();
        Permissions.Companion.setPremium(true);
        home.getBinding().layoutInput.btnAddImage.performClick();
        pickFromGallery(Color.RED);
        // A second image asks "Replace current file?" first.
        home.getBinding().layoutInput.btnAddImage.performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog replace = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's title must be the replace_current_file string; confirming opens the source
        // menu again for the new pick.
        assertEquals(main.getString(R.string.replace_current_file), Shadows.shadowOf(replace).getTitle().toString());
        replace.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        pickFromGallery(Color.BLUE);
        // The view model still holds one image, so the new pick replaced the old one instead of
        // being added.
        assertEquals(1, home.getViewModel().images.size());
        assertEquals(1, home.getBinding().layoutInput.recyclerviewAddImages.getChildCount());

        int pixel = sendAndGetSentImage().getPixel(512, 384);
        // The centre pixel sent is now blue, so the request carries the second image.
        assertTrue(Color.blue(pixel) > 240 && Color.red(pixel) < 16);
    }

    /** Picks Gallery in the open source menu and hands back a photo of one colour. */
    private void pickFromGallery(int color) throws Exception {
        ShadowLooper.idleMainLooper();
        // Takes the source menu as home's first child fragment; child 1 of its list is the gallery
        // entry.
        PopupMenuDialog menu = (PopupMenuDialog) home.getChildFragmentManager().getFragments().get(0);
        ScanTextTest.find(menu.getView(), RecyclerView.class).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity shadow = Shadows.shadowOf(main);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        // The file name carries the colour's int value, so each colour gets its own file.
        File file = new File(main.getCacheDir(), "picked" + color + ".png");
        // The picker result carries the file uri of the one-colour photo as its data.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo(file, color)));
        ShadowLooper.idleMainLooper();
    }

    /** Sends a question about the photo and decodes the image the vision request carried. */
    private Bitmap sendAndGetSentImage() {
        home.getBinding().layoutInput.edittextInput.setText("What is in this photo?");
        home.getBinding().layoutInput.btnSend.performClick();
        Screens.await("the chat", () -> Screens.shown(main) instanceof ChatConversationFragment);
        Screens.awaitStoredReply((ChatConversationFragment) Screens.shown(main), "What is in this photo?");
        // The request is looked up by its data URL prefix, and the regex captures the base64 text
        // after that prefix.
        String body = Screens.requestWith(server, "data:image/jpeg;base64,").text();
        assertTrue(body, body.contains("What is in this photo?"));
        Matcher image = Pattern.compile("data:image/jpeg;base64,([A-Za-z0-9+/=]+)").matcher(body);
        assertTrue(image.find());
        byte[] jpeg = Base64.getDecoder().decode(image.group(1));
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    private static Uri photo(File file, int color) throws Exception {
        // A 64 by 48 bitmap filled with one colour and saved as PNG; its 4:3 shape makes the
        // scaled size easy to check.
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void aFreeUserSendingACameraPhotoMeetsTheUpgradeScreen() throws Exception {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        openHome();
        // Registering a ResolveInfo for ACTION_IMAGE_CAPTURE makes the package manager report an
        // app that can take photos.
        Shadows.shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        assertEquals(View.VISIBLE, home.getBinding().layoutInput.btnAddImage.getVisibility());
        home.getBinding().layoutInput.btnAddImage.performClick();
        ShadowLooper.idleMainLooper();
        PopupMenuDialog menu = (PopupMenuDialog) home.getChildFragmentManager().getFragments().get(0);
        // Child 0 of the source menu's list is the camera entry.
        ScanTextTest.find(menu.getView(), RecyclerView.class).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();

        ShadowActivity shadow = Shadows.shadowOf(main);
        Intent capture = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The capture intent's EXTRA_OUTPUT must be the provider's content uri for output.jpg in
        // the cache.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content://solmenia.ai.chatbot.chatgpt.provider/cache/output.jpg", output.toString());
        // The camera app writes its photo where the provider's uri points.
        photo(new File(main.getCacheDir(), "output.jpg"), Color.RED);
        // The result comes back with no data intent, since the photo is already in the output
        // file.
        shadow.receiveResult(capture, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();

        // The captured photo is kept in the view model as the path of a non-empty file.
        assertEquals(1, home.getViewModel().images.size());
        assertTrue(new File((String) home.getViewModel().images.get(0)).length() > 0);
        assertEquals(1, home.getBinding().layoutInput.recyclerviewAddImages.getChildCount());

        home.getBinding().layoutInput.edittextInput.setText("What is in this photo?");
        home.getBinding().layoutInput.btnSend.performClick();
        // Without premium, sending with an image starts the upgrade activity, and the attached
        // image stays.
        ShadowLooper.idleMainLooper();
        String next = shadow.getNextStartedActivity().getComponent().getClassName();
        assertTrue(next, next.contains("UpgradePremium"));
        assertEquals(1, home.getViewModel().images.size());
    }

    @Test
    public void aModelWithoutImageInputHidesTheAddImageButton() {
        PreferencesHolder.instance = null;
        PreferencesHolder.fallbackInstance = null;
        // Walks every model group and saves each model that neither takes images nor needs pro, so
        // the last such model is the one selected when home opens.
        for (Object group : AIModelCatalog.modelGroups) {
            for (Object item : (java.util.List) group) {
                AIModel model = (AIModel) item;
                if (!model.isImageSupported() && !model.isPro()) {
                    AIModelCatalog.saveSelectedModel(model.getName());
                }
            }
        }
        openHome();
        assertEquals(View.GONE, home.getBinding().layoutInput.btnAddImage.getVisibility());
    }
}
