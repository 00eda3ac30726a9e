// Stand-in for a library interface merged into DialogUtils (named only as FloatBounds): the bounds of a float range.
package unnamed;

public interface FloatBounds {
    float lowerBound();

    float upperBound();
}
