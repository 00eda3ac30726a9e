/*
 * Shared jt4 provider whose get() returns the jn7 created in the constructor and held in an mt4.
 */
package unnamed;

/**
 * Provider that always returns the same jn7 instance.
 */
public final class SingletonProvider implements jt4 {

    public static final SingletonProvider INSTANCE = new SingletonProvider();

    public final mt4 lazyHolder;

    public SingletonProvider() {
        jn7 instance = new jn7();
        this.lazyHolder = new mt4(instance);
    }

    @Override
    public final Object get() {
        return (jn7) lazyHolder.a;
    }
}
