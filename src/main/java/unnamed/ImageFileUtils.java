package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import solmenia.app.chatgpt.ChatGPTApplication;

/**
 * The per-conversation folder filesDir/conversation_<id> (a message's images, the conversation's
 * speech audio) and the file copy that puts images into it.
 */
public final class ImageFileUtils {
    private ImageFileUtils() {
    }

    /** The conversation's folder, made if missing. */
    public static File getConversationDir(String conversationId) {
        File dir = new File(ChatGPTApplication.instance.getFilesDir(), "conversation_" + conversationId);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Copies source onto target, overwriting it. */
    public static void copyFile(File source, File target) throws IOException {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
        }
    }
}
