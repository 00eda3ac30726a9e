// Stand-in for a component library's factory (builds an instance from the container), named only by this alias.
package unnamed;

public interface DelegateCreator {
    Object create(ServiceContainer container);
}
