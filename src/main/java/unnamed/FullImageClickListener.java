package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import solmenia.app.chatgpt.ui.activities.FullImageActivity;

/**
 * Buttons of the full image screen: 0 closes, 1 saves the shown image to the gallery, any other
 * kind (2) shares it through the FileProvider as cache/shared_image.jpg.
 */
public final class FullImageClickListener implements View.OnClickListener {
    public final FullImageActivity activity;
    public final int kind;

    public FullImageClickListener(FullImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FullImageActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.finish();
                return;
            case 1: {
                // With no drawable, or one without a size, the tap does nothing.
                Bitmap bitmap = shownBitmap();
                if (bitmap != null) {
                    activity.saveBitmapToGallery(bitmap);
                }
                return;
            }
            default: {
                Bitmap bitmap = shownBitmap();
                if (bitmap == null) {
                    return;
                }
                // A fixed name: every share overwrites the previous cache file.
                File file = new File(activity.getCacheDir(), "shared_image.jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    // The authority must match the provider declared in the manifest, or
                    // getUriForFile throws IllegalArgumentException (caught below).
                    Uri uri = FileProvider.getUriForFile(activity, "solmenia.ai.chatbot.chatgpt.provider", file);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.SUBJECT", "");
                    intent.putExtra("android.intent.extra.TEXT", "Share image");
                    // The image travels as a content URI to the cached copy, not as bitmap data.
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(Intent.createChooser(intent, "Share image"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    private Bitmap shownBitmap() {
        Drawable drawable = this.activity.binding.imageview.getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }
}
