// Stand-in for a component library's container: providers and instances by class.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class DependencyContainer {
    private final Map<Class<?>, Supplier<?>> providers = new HashMap<>();

    public <T> void put(Class<T> type, Supplier<? extends T> provider) {
        providers.put(type, provider);
    }

    public Supplier<?> getProvider(Class<?> type) {
        Supplier<?> provider = providers.get(type);
        return provider != null ? provider : () -> null;
    }

    public Object get(Class<?> type) {
        return getProvider(type).get();
    }

    public Object resolve(Class<?> type) {
        return get(type);
    }
}
