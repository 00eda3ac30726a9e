package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import solmenia.app.chatgpt.ChatGPTApplication;

/*
 * Files for picked images: a fresh .jpg under the app's files folder, and the copy of a content
 * Uri into it. createFile/createTempFile and copy/copyUri/copyUriToFile are the names the
 * different screens call; each pair does the same thing.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** A new, not yet existing file filesDir/folderName/<random uuid>.jpg; the folder is made if missing. */
    public static File createTempFile(String folderName) {
        File storageDir = new File(ChatGPTApplication.instance.getFilesDir(), folderName);
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        // A random UUID keeps each new file name unique.
        return new File(storageDir, UUID.randomUUID() + ".jpg");
    }

    public static File createFile(String folderName) {
        return createTempFile(folderName);
    }

    /**
     * Copies the content behind uri into file, overwriting it. A null stream from the resolver
     * leaves the file empty.
     */
    public static void copyUriToFile(Uri uri, File file) throws IOException {
        InputStream inputStream = ChatGPTApplication.instance.getContentResolver().openInputStream(uri);
        try (OutputStream outputStream = new FileOutputStream(file)) {
            if (inputStream == null) {
                return;
            }
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    public static void copy(Uri uri, File file) throws IOException {
        copyUriToFile(uri, file);
    }

    public static void copyUri(Uri uri, File file) throws IOException {
        copyUriToFile(uri, file);
    }
}
