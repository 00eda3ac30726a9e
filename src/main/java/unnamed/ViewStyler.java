package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Binding adapters of the generated bindings: rounded backgrounds (dp values scaled by the screen
 * density) and images looked up by resource id or by resource name.
 */
public final class ViewStyler {
    private ViewStyler() {
    }

    /** Fills the view with a rounded shape of backgroundColor with a strokeWidth-dp border. */
    public static void setRoundedBackground(View view, int backgroundColor, float cornerRadius, int strokeColor, float strokeWidth) {
        float density = view.getContext().getResources().getDisplayMetrics().densityDpi / 160f;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(density * cornerRadius);
        drawable.setColor(ColorStateList.valueOf(backgroundColor));
        drawable.setStroke((int) (density * strokeWidth), strokeColor);
        view.setBackground(drawable);
        // Clips the content to the rounded outline.
        view.setClipToOutline(true);
    }

    public static void applyRoundedBackground(View view, int backgroundColor, float cornerRadius, int strokeColor, float strokeWidth) {
        setRoundedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth);
    }

    public static void applyBackground(View view, int backgroundColor, float cornerRadius, int strokeColor, float strokeWidth) {
        setRoundedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth);
    }

    public static void applyStyle(View view, int backgroundColor, float cornerRadius, int strokeColor, float strokeWidth) {
        setRoundedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth);
    }

    public static void setBackground(View view, int backgroundColor, float cornerRadius, int strokeColor, float strokeWidth) {
        setRoundedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth);
    }

    public static void setBackgroundShape(View view, int backgroundColor, float cornerRadius, int strokeColor, float strokeWidth) {
        setRoundedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth);
    }

    public static void setImageResource(ImageView imageView, int resourceId) {
        imageView.setImageResource(resourceId);
    }

    public static void setIconResource(ImageView imageView, int resourceId) {
        imageView.setImageResource(resourceId);
    }

    /** The image of the mipmap (else drawable) called name; none when no such resource. */
    public static void setImageByName(ImageView imageView, String name) {
        imageView.setImageResource(resourceIdOf(imageView.getContext(), name));
    }

    public static void setImage(ImageView imageView, String name) {
        setImageByName(imageView, name);
    }

    public static void loadImage(ImageView imageView, String name) {
        setImageByName(imageView, name);
    }

    public static void loadImageByName(ImageView imageView, String name) {
        setImageByName(imageView, name);
    }

    /** The AI model's icon, a mipmap named after the model. */
    public static void loadModelImage(ImageView imageView, String name) {
        setImageByName(imageView, name);
    }

    /**
     * A link's site icon. The icon would come from a favicon service over the network; until it
     * arrives the row shows the placeholder link icon (and nothing for an empty link).
     */
    public static void loadLinkIcon(ImageView imageView, String url) {
        if (url == null || url.isEmpty()) {
            imageView.setImageDrawable(null);
            return;
        }
        imageView.setImageResource(resourceIdOf(imageView.getContext(), "ic_link"));
    }

    /** An image picked or saved on the device: a content/file uri, or a plain file path. */
    public static void loadImagePath(ImageView imageView, String path) {
        if (path == null || path.isEmpty()) {
            imageView.setImageDrawable(null);
        } else if (path.contains("://")) {
            com.bumptech.glide.Glide.with(imageView.getContext()).load(android.net.Uri.parse(path)).into(imageView);
        } else {
            imageView.setImageBitmap(android.graphics.BitmapFactory.decodeFile(path));
        }
    }

    private static int resourceIdOf(Context context, String name) {
        if (name == null || name.isEmpty()) {
            return 0;
        }
        int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        }
        return id;
    }
}
