/*
 * Returns the one lifecycle held in LifecycleHolder.instance to every caller.
 */
package unnamed;

public final class ConstantLifecycleOwner implements LifecycleProvider {
    @Override
    public final AppLifecycle getLifecycle() {
        return LifecycleHolder.instance;
    }
}
