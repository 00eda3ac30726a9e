/*
 * Animates vector path data by blending two compatible PathNode arrays linearly by the animation
 * fraction. Results go into one cached array that is reused across frames and is rebuilt only when
 * it no longer matches the start nodes. Incompatible inputs are reported and give null.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class PathDataEvaluator implements TypeEvaluator {
    public PathNode[] cachedNodes;

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float fraction, Object start, Object end) {
        PathNode[] fromNodes = (PathNode[]) start;
        PathNode[] toNodes = (PathNode[]) end;
        if (PathNodes.areCompatible(fromNodes, toNodes)) {
            // The cache is copied from the start nodes on the first frame, or whenever its shape
            // stops matching them.
            if (!PathNodes.areCompatible(this.cachedNodes, fromNodes)) {
                this.cachedNodes = PathNodes.copyOf(fromNodes);
            }
            for (int i = 0; i < fromNodes.length; i++) {
                PathNode target = this.cachedNodes[i];
                PathNode from = fromNodes[i];
                PathNode to = toNodes[i];
                target.getClass();
                target.type = from.type;
                for (int j = 0; j < from.values.length; j++) {
                    float[] targetValues = target.values;
                    float startPart = (1.0f - fraction) * from.values[j];
                    // Linear blend: with fraction 0.25, a from value of 8 and a to value of 4, the
                    // result is 0.75 × 8 + 0.25 × 4 = 7.
                    targetValues[j] = to.values[j] * fraction + startPart;
                }
            }
            // The same cached array is returned each frame, so a caller that keeps it will see it
            // change.
            return this.cachedNodes;
        }
        ErrorReporter.report("Can't interpolate between two incompatible pathData");
        return null;
    }
}
