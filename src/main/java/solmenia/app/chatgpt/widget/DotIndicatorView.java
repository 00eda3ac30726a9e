/*
 * Draws a centred row of equal circles, filling the one at activeDotPosition with ACTIVE_COLOR and
 * the rest with INACTIVE_COLOR. setNumDots changes the measured size, so it triggers both a layout
 * pass and a redraw, while setActiveDotPosition only repaints.
 */
package solmenia.app.chatgpt.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A row of page dots: the active one is drawn in the accent colour, the others grey. */
public class DotIndicatorView extends View {
    private static final int ACTIVE_COLOR = 0xFF10A37F;
    private static final int INACTIVE_COLOR = 0xFFBDBDBD;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per dp, read once so that every size below scales with the screen.
     */
    private final float density;
    private int numDots;
    private int activeDotPosition;

    public DotIndicatorView(Context context) {
        this(context, null);
    }

    public DotIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setNumDots(int numDots) {
        this.numDots = numDots;
        // The width depends on the dot count, so a new measure pass is needed and not just a
        // redraw.
        requestLayout();
        invalidate();
    }

    public void setActiveDotPosition(int position) {
        this.activeDotPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // each dot is 8dp wide with 8dp between dots
        int width = (int) (numDots * 16 * density);
        int height = (int) (16 * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = 4 * density;
        float step = 16 * density;
        // Centres the row in the view. With a width of 200px, 3 dots and a 32px step, start is
        // (200 − 96) / 2 + 16 = 68, which puts the centres at 68, 100 and 132. A position outside
        // 0..numDots−1 leaves every dot grey.
        float start = (getWidth() - numDots * step) / 2f + step / 2f;
        for (int i = 0; i < numDots; i++) {
            paint.setColor(i == activeDotPosition ? ACTIVE_COLOR : INACTIVE_COLOR);
            canvas.drawCircle(start + i * step, getHeight() / 2f, radius, paint);
        }
    }
}
