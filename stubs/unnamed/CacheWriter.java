// Stand-in for a library disk-cache writer (named only as CacheWriter): writes an entry into the given file.
package unnamed;

import java.io.File;

public interface CacheWriter {
    boolean write(File file);
}
