/*
 * Mutable shape made of a start vertex, a closed flag and a list of curves.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public final ArrayList curves;
    public boolean closed;
    public PointF vertex;

    public ShapeData(PointF pointF, boolean z, List list) {
        this.vertex = pointF;
        this.closed = z;
        // Copies the given list, so later changes to the caller's list do not reach this shape.
        this.curves = new ArrayList(list);
    }

    public final void setVertex(float f, float f2) {
        // The no-argument constructor leaves vertex null, so the point is created on its first
        // set.
        if (this.vertex == null) {
            this.vertex = new PointF();
        }
        this.vertex.set(f, f2);
    }

    @Override
    public final String toString() {
        return "ShapeData{numCurves=" + this.curves.size() + "closed=" + this.closed + '}';
    }

    public ShapeData() {
        this.curves = new ArrayList();
    }
}
