/*
 * Hands out one ProvidedValue, created in the constructor and kept in a LazyHolder; get returns
 * the holder's value field cast to ProvidedValue.
 */
package unnamed;

public final class LazySingletonProvider implements ValueProvider {
    public final LazyHolder lazyValue;
    public static final LazySingletonProvider INSTANCE = new LazySingletonProvider();
    public LazySingletonProvider() {
        final ProvidedValue instance = new ProvidedValue();
        this.lazyValue = new LazyHolder(instance);
    }
    @Override
    public final Object get() {
        return (ProvidedValue)this.lazyValue.value;
    }
}
