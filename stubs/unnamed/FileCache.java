// Stand-in for a library disk-cache interface merged into DialogUtils (named only as FileCache): get/put a file by key.
package unnamed;

import java.io.File;

public interface FileCache {
    File getFile(CacheKey key);

    void putFile(CacheKey key, CacheWriter writer);
}
