// Stand-in for a library interface (named only as RuntimeTarget): a runtime a component can target.
package unnamed;

public interface RuntimeTarget {
}
