// Stand-in for a library helper (named only as ScaleTargets): reads a target's base size.
package unnamed;

public final class ScaleTargets {
    private ScaleTargets() {
    }

    public static float baseSize(ScaleTarget target) {
        return target.baseSize;
    }
}
