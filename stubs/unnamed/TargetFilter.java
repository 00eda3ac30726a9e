// Stand-in for a library interface merged into DialogUtils (named only as TargetFilter): accepts(target).
package unnamed;

public interface TargetFilter {
    boolean accepts(Object target);
}
