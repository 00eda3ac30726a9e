package unnamed;

import android.content.res.AssetManager;

/**
 * The app's asset manager, kept by ChatGPTApplication at the end of onCreate.
 */
public final class AssetHolder {
    public static AssetManager assets;

    private AssetHolder() {
    }
}
