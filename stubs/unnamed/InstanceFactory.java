// Stand-in for dagger's Factory/Provider (named only as InstanceFactory): get() makes the instance.
package unnamed;

public interface InstanceFactory {
    Object get();
}
