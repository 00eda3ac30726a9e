// Stand-in for Coil's DiskCache (2.x, backed by its DiskLruCache): entries live in one directory,
// named by the SHA-256 hex of the key as Coil names them; "<hash>.0" holds the metadata and
// "<hash>.1" the data. Only reading is stood in for (openSnapshot); nothing here writes entries.
package coil.disk;

import java.io.Closeable;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okio.Path;

public class DiskCache {
    private final File directory;

    public DiskCache(File directory) {
        this.directory = directory;
    }

    /** The entry of this key, or null when it was never written (or its data file is gone). */
    public Snapshot openSnapshot(String key) {
        String name = hash(key);
        File data = new File(directory, name + ".1");
        if (!data.isFile()) {
            return null;
        }
        return new Snapshot(new File(directory, name + ".0"), data);
    }

    private static String hash(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A read view of one entry; its files may not be used after close. */
    public static class Snapshot implements Closeable {
        private final File metadata;
        private final File data;
        private boolean closed;

        Snapshot(File metadata, File data) {
            this.metadata = metadata;
            this.data = data;
        }

        public Path getData() {
            checkOpen();
            return Path.get(data);
        }

        private void checkOpen() {
            if (closed) {
                throw new IllegalStateException("snapshot is closed");
            }
        }

        @Override
        public void close() {
            closed = true;
        }
    }
}
