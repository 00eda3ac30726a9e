/*
 * Grants image read access, launches the main screen and taps Home's "OCR" feature card. It then
 * picks the row at index 1 of the image source menu and answers the image picker with a PNG that
 * has text drawn on it. The test waits until the chat is shown with that text in its input. The
 * helpers build the image and search view trees depth-first: withText finds a tappable row by its
 * text, and find finds a view by its class. NATIVE graphics mode makes Bitmap and Canvas draw real
 * pixels, and the text recognition needs those pixels.
 */
package solmenia.app.chatgpt.ui.fragments.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import solmenia.app.chatgpt.Screens;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;
import unnamed.PopupMenuDialog;

/** OCR: Home's OCR feature opens the image source menu; the gallery image's text fills the chat input. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTextTest {
    @Test
    public void scannedTextFromAGalleryImageFillsTheChatInput() throws Exception {
        // Read access is granted before launch, so the test never has to answer a permission
        // prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        MainActivity main = Screens.startMain();
        HomeFragment home = (HomeFragment) Screens.shown(main);
        RecyclerView features = home.getBinding().recyclerviewNewFeatures;
        withText(features, "OCR").performClick();
        ShadowLooper.idleMainLooper();
        // The source menu is expected to be the first fragment in Home's child fragment manager.
        PopupMenuDialog menu = (PopupMenuDialog) home.getChildFragmentManager().getFragments().get(0);
        RecyclerView items = find(menu.getView(), RecyclerView.class);
        // Row 1 is taken as the gallery entry; its tap is expected to start the system picker that
        // is checked below.
        items.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();

        ShadowActivity shadow = Shadows.shadowOf(main);
        // getNextStartedActivityForResult returns the intent started for a result and removes it
        // from the queue, so it can be read only once.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        // receiveResult returns the picked image's file URI to the activity as if the picker had
        // closed with OK.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(imageWithText(main, "HELLO WORLD")));
        // Text recognition finishes asynchronously, so the test waits for the chat to show the
        // text instead of idling once.
        Screens.await("the scanned text in the chat input", () -> Screens.shown(main) instanceof ChatConversationFragment
                && DictateTest.input((ChatConversationFragment) Screens.shown(main)).contains("HELLO WORLD"));
    }

    /**
     * Draws black 80px text with its baseline at (40, 130) on a white 900x200 bitmap. The bitmap
     * is saved as scan.png in the cache directory and returned as a file URI; each call overwrites
     * the same file.
     */
    static Uri imageWithText(Activity activity, String text) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(900, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(80);
        paint.setAntiAlias(true);
        canvas.drawText(text, 40, 130, paint);
        File file = new File(activity.getCacheDir(), "scan.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Pre-order search for a TextView whose text equals the given text exactly. When the match
     * lies inside a RecyclerView, the RecyclerView's direct child (the row) is returned instead of
     * the TextView, so a click reaches the row's listener. For example, with features → row →
     * TextView "OCR", the row level returns the TextView and the RecyclerView level replaces it
     * with the row. Returns null if nothing matches.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return view instanceof RecyclerView ? group.getChildAt(i) : found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the view itself if it has the given type, otherwise the first match in a pre-order
     * walk of its children, or null.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
