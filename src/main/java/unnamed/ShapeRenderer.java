/*
 * Contract for a renderable shape: it writes its bounds into a RectF under a matrix and draws onto
 * a canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface ShapeRenderer extends Renderable {
    void getBounds(RectF rectF, Matrix matrix, boolean z);

    void draw(Canvas canvas, Matrix matrix, int i, DrawOptions drawOptions);
}
