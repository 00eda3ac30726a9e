/*
 * Computes the MD5 digest of a file's contents as a lowercase hexadecimal string. It returns an
 * empty string when the path is not a regular file or when any exception occurs while reading or
 * hashing, so an empty result covers both cases. The stream is read in 1024-byte chunks and is
 * closed again in finally on every path that opened it.
 */
package unnamed;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public abstract class FileHasher {
    public static String computeFileMd5(File file) {
        if (file.isFile()) {
            BufferedInputStream bufferedInputStream = null;
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
                byte[] buffer = new byte[1024];
                while (true) {
                    // read returns -1 only at the end of the stream, and a short read updates the
                    // digest with just the bytes read.
                    int read = bufferedInputStream.read(buffer, 0, 1024);
                    if (read == -1) {
                        break;
                    }
                    instance.update(buffer, 0, read);
                }
                if (!TextUtils.isEmpty(null)) {
                    throw null;
                }
                bufferedInputStream.close();
                byte[] digest = instance.digest();
                if (digest == null || digest.length <= 0) {
                    return "";
                }
                char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
                // Each byte becomes two characters, so a 16-byte MD5 digest gives 32.
                char[] hexChars = new char[digest.length * 2];
                int pos = 0;
                for (byte b : digest) {
                    int next = pos + 1;
                    // The mask after the unsigned shift is needed because the byte is
                    // sign-extended: byte 0xAB (−85) gives high nibble 10, which is 'a', and low
                    // nibble 11, which is 'b'.
                    hexChars[pos] = hexDigits[(b >>> 4) & 15];
                    pos = next + 1;
                    hexChars[next] = hexDigits[b & 15];
                }
                return new String(hexChars);
            } catch (Exception e) {
                return "";
            } finally {
                if (bufferedInputStream != null) {
                    try {
                        bufferedInputStream.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return "";
    }
}
