package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import solmenia.app.chatgpt.model.ImageGenerator;
import solmenia.app.chatgpt.model.StateInputNewFeature;

/**
 * The API 33+ forms of typed extras and package flags, kept apart so older releases never load
 * them (callers check Build.VERSION.SDK_INT >= 33 first). A missing or wrong-typed value is null.
 */
public final class PackageFlags {
    private PackageFlags() {
    }

    /** The result screen's image from a GPT image model (extra "imageGeneratorGpt"). */
    public static ImageGenerator getParcelableGpt(Intent intent) {
        return intent.getSerializableExtra("imageGeneratorGpt", ImageGenerator.class);
    }

    /** The result screen's image (extra "imageGenerator"). */
    public static ImageGenerator getParcelable(Intent intent) {
        return intent.getSerializableExtra("imageGenerator", ImageGenerator.class);
    }

    /** How the result screen was opened (extra "showType"). */
    public static GenerationMode getShowType(Intent intent) {
        return intent.getSerializableExtra("showType", GenerationMode.class);
    }

    /** The input screen's saved state (key "stateInput"). */
    public static StateInputNewFeature readSerializable(Bundle bundle) {
        return bundle.getSerializable("stateInput", StateInputNewFeature.class);
    }

    /** No package info flags (the int 0 of older releases). */
    public static PackageManager.PackageInfoFlags none() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
