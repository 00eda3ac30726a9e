/*
 * Sets item offsets for a RecyclerView driven by a GridLayoutManager, treating a span size of 2 as
 * a full-width item in a two-column grid. With edgeMode 0, horizontal spacing is split between the
 * two columns and top spacing is added from the second row on. Any other mode gives half spacing
 * on both sides of an item. It then adds top or bottom spacing depending on the position and on
 * whether the active AI model supports images.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int edgeMode;
    public final int spacing;

    public GridSpacingItemDecoration(int spacing, int mode) {
        this.edgeMode = mode;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position;
        int mode = this.edgeMode;
        int space = this.spacing;
        switch (mode) {
            case 0:
                // The getClass() calls act as null checks and throw NullPointerException on a null
                // argument.
                rect.getClass();
                view.getClass();
                state.getClass();
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                if (holder != null) {
                    position = holder.getAbsoluteAdapterPosition();
                } else {
                    position = -1;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                layoutManager.getClass();
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                // Full-width items get no side insets, only top spacing once they are past the
                // first two positions.
                if (gridLayoutManager.getSpanSizeLookup().getSpanSize(position) == 2) {
                    if (position >= 2) {
                        rect.top = space;
                        return;
                    }
                    return;
                }
                // Full-width items before this one shift its column; the bound is fixed before counting.
                int last = position;
                for (int index = 0; index <= last; index++) {
                    if (gridLayoutManager.getSpanSizeLookup().getSpanSize(index) == 2) {
                        position++;
                    }
                }
                // Example with space 16: column 0 gets left 0 and right 8, and column 1 gets left
                // 8 and right 0, so the gap between the columns totals 16 and the outer edges get
                // none.
                int column = position % 2;
                rect.left = (column * space) / 2;
                rect.right = space - (((column + 1) * space) / 2);
                // The position here already includes the full-width shift, so the first-row test
                // counts grid slots rather than adapter positions.
                if (position >= 2) {
                    rect.top = space;
                    return;
                }
                return;
            default:
                rect.getClass();
                view.getClass();
                state.getClass();
                RecyclerView.ViewHolder holder2 = recyclerView.getChildViewHolder(view);
                if (holder2 != null) {
                    position = holder2.getAbsoluteAdapterPosition();
                } else {
                    position = -1;
                }
                boolean isImageSupported = AIModelCatalog.getActiveModel().isImageSupported();
                RecyclerView.LayoutManager layoutManager2 = recyclerView.getLayoutManager();
                layoutManager2.getClass();
                // A full-width item only gets right padding of half the spacing and no vertical
                // inset.
                if (((GridLayoutManager) layoutManager2).getSpanSizeLookup().getSpanSize(position) == 2) {
                    rect.right = space / 2;
                    return;
                }
                int half = space / 2;
                rect.left = half;
                rect.right = half;
                // Example with space 20 and image support: position 4 gets left, right and top of
                // 10, while position 3 gets bottom 10 instead. Without image support, every
                // half-width item gets bottom padding.
                if (position > 0 && position % 2 == 0 && isImageSupported) {
                    rect.top = half;
                    return;
                } else {
                    rect.bottom = half;
                    return;
                }
        }
    }
}
