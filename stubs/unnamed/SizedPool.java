// Stand-in for a pooled byte-array cache with a maximum size in bytes.
package unnamed;

public final class SizedPool {
    public final PoolBackend backend;
    public final int maxSize;

    public SizedPool(PoolBackend backend, int maxSize) {
        this.backend = backend;
        this.maxSize = maxSize;
    }
}
