// Stand-in for a library supplier interface (named only as ValueResolver): resolves one value.
package unnamed;

public interface ValueResolver {
    Object resolveValue();
}
