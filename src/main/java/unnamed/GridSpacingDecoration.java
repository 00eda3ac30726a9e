package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Equal gaps (spacing in dp) around the cells of a grid with spanCount columns. */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildViewHolder(view).getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        int px = Math.round(spacing * view.getResources().getDisplayMetrics().density);
        int column = position % spanCount;
        // Each column gets its share of the outer and inner gaps, so all cells are equally wide.
        outRect.left = px - column * px / spanCount;
        outRect.right = (column + 1) * px / spanCount;
        if (position < spanCount) {
            outRect.top = px;
        }
        outRect.bottom = px;
    }
}
