// Stand-in for a component that reads its dependency from a provider on each use.
package unnamed;

import java.util.function.Supplier;

public final class ProviderBackedService {
    public final Supplier<?> provider;

    public ProviderBackedService(Supplier<?> provider) {
        this.provider = provider;
    }

    public Object get() {
        return provider.get();
    }
}
