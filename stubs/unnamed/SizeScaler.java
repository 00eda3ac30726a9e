// Stand-in for a library interface (named only as SizeScaler): scales a target's base size.
package unnamed;

public interface SizeScaler {
    Object computeScaledSize(ScaleTarget request, float scale);
}
