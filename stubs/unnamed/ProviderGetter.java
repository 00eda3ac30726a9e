// Stand-in for a component library's factory reading from the container, named only by this alias.
package unnamed;

public interface ProviderGetter {
    Object storedTypeArguments(DependencyContainer container);
}
