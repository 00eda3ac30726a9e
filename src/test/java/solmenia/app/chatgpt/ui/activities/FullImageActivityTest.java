package solmenia.app.chatgpt.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.UUID;

import io.realm.Realm;
import solmenia.app.chatgpt.model.ImageGenerator;
import unnamed.TransactionAction;

/** The full image screen: shows the stored image, saves it to the gallery and shares it. */
@RunWith(RobolectricTestRunner.class)
public class FullImageActivityTest {
    @Test
    public void showsTheStoredImageThenSavesAndSharesIt() {
        // A GPT image as stored: its picture is the base64 payload.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 64×48 bitmap is used so its width, 64, identifies the decoded picture in the image
        // view. PNG ignores the quality value of 100.
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ImageGenerator image = new ImageGenerator(UUID.randomUUID().toString(), "Transform image", "No Style", "1024x1024", "",
                Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP), false);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new TransactionAction(23, image, realm));
        realm.close();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullImageActivity.class);
        // The url passed is empty, so the bitmap shown has to come from the record stored above.
        intent.putExtra("url", image.getUrl());
        intent.putExtra("imageId", image.getId());
        FullImageActivity full = Robolectric.buildActivity(FullImageActivity.class, intent).setup().get();
        assertEquals(64, ((BitmapDrawable) full.binding.imageview.getDrawable()).getBitmap().getWidth());

        full.binding.btnSave.performClick();
        assertEquals(1, Shadows.shadowOf(full.getContentResolver()).getInsertStatements().size());

        full.binding.btnShare.performClick();
        // The started activity is a chooser; its EXTRA_INTENT holds the actual send intent.
        Intent send = Shadows.shadowOf(full).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(shared.getPath().endsWith("shared_image.jpg"));
        // The non-empty cache file shows the bitmap was written out before it was shared.
        assertTrue(new File(full.getCacheDir(), "shared_image.jpg").length() > 0);

        full.binding.btnClose.performClick();
        assertTrue(full.isFinishing());
    }
}
