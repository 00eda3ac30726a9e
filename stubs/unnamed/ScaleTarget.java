// Stand-in for a library value (named only as ScaleTarget): a target with a base size.
package unnamed;

public class ScaleTarget {
    public float baseSize;

    public ScaleTarget(float baseSize) {
        this.baseSize = baseSize;
    }
}
