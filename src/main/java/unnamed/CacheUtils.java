package unnamed;

import java.io.File;

import solmenia.app.chatgpt.ChatGPTApplication;

/**
 * Clears session-only files from the app's cache directory: the speech audio (temp0.mp3, ...),
 * edited images (temp_edit_image_*.png) and the temp/ folder all share the "temp" prefix.
 */
public final class CacheUtils {
    private CacheUtils() {
    }

    // Deletes every cache entry whose name starts with the prefix; folders go with their contents.
    public static void clear(String prefix) {
        File[] entries = ChatGPTApplication.instance.getCacheDir().listFiles();
        if (entries == null) {
            return;
        }
        for (File entry : entries) {
            if (entry.getName().startsWith(prefix)) {
                if (entry.isDirectory()) {
                    deleteChildren(entry);
                }
                entry.delete();
            }
        }
    }

    private static void deleteChildren(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteChildren(child);
            }
            child.delete();
        }
    }
}
