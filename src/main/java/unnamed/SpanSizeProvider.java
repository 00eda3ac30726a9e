package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span sizes of the image generator's style grid (two rows, scrolling sideways): the first item
 * ("No Style") fills all spanCount rows, every other style takes one.
 */
public final class SpanSizeProvider extends GridLayoutManager.SpanSizeLookup {
    public final int spanCount;

    public SpanSizeProvider(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public final int getSpanSize(int position) {
        return position == 0 ? spanCount : 1;
    }
}
