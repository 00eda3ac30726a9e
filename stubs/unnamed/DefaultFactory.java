// Stand-in for a component library's factory, named only by this alias.
package unnamed;

public interface DefaultFactory {
    Object createDefault(DependencyContainer container);
}
