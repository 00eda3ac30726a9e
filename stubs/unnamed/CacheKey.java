// Stand-in for a library disk-cache key (named only as CacheKey).
package unnamed;

public interface CacheKey {
}
