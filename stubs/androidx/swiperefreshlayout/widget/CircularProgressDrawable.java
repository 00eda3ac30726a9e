// Stand-in for androidx.swiperefreshlayout's CircularProgressDrawable: a spinning arc drawn in the
// middle of its bounds (stroke width and centre radius as set), animated while started.
package androidx.swiperefreshlayout.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public class CircularProgressDrawable extends Drawable implements Animatable {
    private final Paint paint = new Paint();
    private final RectF arcBounds = new RectF();
    private final float density;
    private final ValueAnimator animator;
    private float centerRadius;
    private float rotation;

    public CircularProgressDrawable(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setColor(0xFF000000);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1332L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            rotation = (float) animation.getAnimatedValue() * 360f;
            invalidateSelf();
        });
    }

    /** Width of the arc, in pixels. */
    public void setStrokeWidth(float strokeWidth) {
        paint.setStrokeWidth(strokeWidth);
        invalidateSelf();
    }

    /** Radius of the arc's centre line, in pixels. */
    public void setCenterRadius(float centerRadius) {
        this.centerRadius = centerRadius;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = centerRadius > 0 ? centerRadius
                : Math.min(bounds.width(), bounds.height()) / 2f - paint.getStrokeWidth();
        arcBounds.set(bounds.exactCenterX() - radius, bounds.exactCenterY() - radius,
                bounds.exactCenterX() + radius, bounds.exactCenterY() + radius);
        // The arc always spans a fixed 270 degrees and only turns with rotation, whereas the
        // library's drawable also grows and shrinks the arc's length while it spins.
        canvas.drawArc(arcBounds, rotation - 90f, 270f, false, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        // Wide enough for the arc and its stroke; 40dp when no radius is set.
        return centerRadius > 0 ? (int) Math.ceil(2 * (centerRadius + paint.getStrokeWidth())) : (int) (40 * density);
    }

    @Override
    public int getIntrinsicHeight() {
        return getIntrinsicWidth();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return paint.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        animator.cancel();
        rotation = 0f;
        animator.start();
    }

    @Override
    public void stop() {
        animator.cancel();
        rotation = 0f;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
