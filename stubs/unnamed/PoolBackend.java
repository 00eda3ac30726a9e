// Stand-in for a pooled cache's storage: byte arrays kept for reuse.
package unnamed;

import java.util.ArrayDeque;

public final class PoolBackend {
    public final ArrayDeque<byte[]> arrays = new ArrayDeque<>();
}
