/*
 * Wraps one ServiceProvider in a final field set at construction.
 */
package unnamed;

public final class ProviderHolder {
    public final ServiceProvider provider;

    public ProviderHolder(ServiceProvider provider) {
        this.provider = provider;
    }
}
