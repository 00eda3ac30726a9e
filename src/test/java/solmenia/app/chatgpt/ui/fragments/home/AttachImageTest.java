package solmenia.app.chatgpt.ui.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import solmenia.app.chatgpt.Screens;
import solmenia.app.chatgpt.model.AIModel;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import unnamed.AIModelCatalog;
import unnamed.PopupMenuDialog;
import unnamed.PreferencesHolder;

/** Attaching an image on Home: camera → crop → shown in the input; sending it needs premium; a text-only model hides the button. */
@RunWith(RobolectricTestRunner.class)
public class AttachImageTest {
    private MainActivity main;
    private HomeFragment home;

    private void openHome() {
        main = Screens.startMain();
        home = (HomeFragment) Screens.shown(main);
    }

    @Test
    public void aCameraPhotoShowsInTheInputAndAFreeUserMeetsTheUpgradeScreenOnSend() throws Exception {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        openHome();
        Shadows.shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        assertEquals(View.VISIBLE, home.getBinding().layoutInput.btnAddImage.getVisibility());
        home.getBinding().layoutInput.btnAddImage.performClick();
        ShadowLooper.idleMainLooper();
        PopupMenuDialog menu = (PopupMenuDialog) home.getChildFragmentManager().getFragments().get(0);
        ScanTextTest.find(menu.getView(), RecyclerView.class).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();

        ShadowActivity shadow = Shadows.shadowOf(main);
        Intent capture = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content://solmenia.ai.chatbot.chatgpt.provider/cache/output.jpg", output.toString());
        // The camera app writes its photo where the provider's uri points.
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(main.getCacheDir(), "output.jpg"))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadow.receiveResult(capture, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();

        assertEquals(1, home.getViewModel().images.size());
        assertTrue(new File((String) home.getViewModel().images.get(0)).length() > 0);
        assertEquals(1, home.getBinding().layoutInput.recyclerviewAddImages.getChildCount());

        home.getBinding().layoutInput.edittextInput.setText("What is in this photo?");
        home.getBinding().layoutInput.btnSend.performClick();
        ShadowLooper.idleMainLooper();
        String next = shadow.getNextStartedActivity().getComponent().getClassName();
        assertTrue(next, next.contains("UpgradePremium"));
        assertEquals(1, home.getViewModel().images.size());
    }

    @Test
    public void aModelWithoutImageInputHidesTheAddImageButton() {
        PreferencesHolder.instance = null;
        PreferencesHolder.fallbackInstance = null;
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
