/*
 * Copies one file stream into another in 8192-byte chunks until end of stream, writing only the
 * bytes each read returned; neither stream is closed here.
 */
package app.util;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class StreamUtils {
    public static void copyStream(FileInputStream fileInputStream, FileOutputStream fileOutputStream) throws IOException {
        byte[] buffer = new byte[8192];
        for (int read = fileInputStream.read(buffer); read >= 0; read = fileInputStream.read(buffer)) {
            fileOutputStream.write(buffer, 0, read);
        }
    }
}
