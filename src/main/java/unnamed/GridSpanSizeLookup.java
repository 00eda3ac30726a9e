package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span sizes of Home's new-feature grid (two rows, scrolling sideways). When the current model
 * supports images, the first card (image recognition, the highlight card) fills both rows and
 * every other card takes one; otherwise every card takes one. kind is the merged-lambda number
 * the caller passes (only 1 is built).
 */
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int kind;
    // Read once: the lookup is built anew each time Home sets up the grid.
    public final boolean imageSupported;

    public GridSpanSizeLookup(int kind) {
        this.kind = kind;
        this.imageSupported = AIModelCatalog.getActiveModel().isImageSupported();
    }

    @Override
    public final int getSpanSize(int position) {
        // Must agree with NewFeatureAdapter's highlight card and GridSpacingItemDecoration mode 1.
        return position == 0 && imageSupported ? 2 : 1;
    }
}
