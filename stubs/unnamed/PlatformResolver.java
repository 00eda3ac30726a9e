// Stand-in for a library interface merged into DialogUtils (named only as PlatformResolver): platform code of a target.
package unnamed;

public interface PlatformResolver {
    int resolvePlatform(Object target);
}
