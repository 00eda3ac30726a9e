package unnamed;

import java.io.File;

/**
 * Removes a deleted conversation's files: its folder filesDir/conversation_<id> with the copied
 * images and speech audio in it.
 */
public final class ConversationCleaner {
    private ConversationCleaner() {
    }

    /** Deletes the folder's contents bottom-up, then the folder. A failure is printed, not thrown. */
    public static void clean(String conversationId) {
        try {
            deleteTree(ImageFileUtils.getConversationDir(conversationId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
