/*
 * Holds the cursor state for filling a RecyclerView layout and hands out the next item view to
 * place. When scrapList is null, getNextView asks the recycler for the view at currentPosition and
 * steps the cursor by itemDirection. When scrapList is set, it serves only scrapped views at the
 * cursor and uses updateCurrentPosition to jump to the nearest remaining one.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class LayoutState {
    public int extraFillSpace;
    public int offset;
    public boolean recycle;
    public int pageIndex;
    public int availableSpace;
    public int pageSize;
    public int scrollDelta;
    public int layoutDirection;
    public int itemDirection;
    public int currentPosition;
    public boolean infinite;
    public List scrapList;

    /**
     * Moves currentPosition to the closest scrapped item ahead in itemDirection,
     * ignoring the given view; -1 when there is none.
     */
    public final void updateCurrentPosition(View view) {
        int count = this.scrapList.size();
        View closestChild = null;
        int minDistance = Integer.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            View child = ((androidx.recyclerview.widget.i) this.scrapList.get(i)).itemView;
            z24 params = (z24) child.getLayoutParams();
            if (child == view) continue;
            if (params.a.isRemoved()) continue;
            // The distance is signed by itemDirection, so items behind the cursor come out
            // negative and are skipped; e.g. currentPosition 5, itemDirection -1 and an item at 3
            // give distance 2.
            int distance = (params.a.getLayoutPosition() - this.currentPosition) * this.itemDirection;
            if (distance < 0 || distance >= minDistance) continue;
            closestChild = child;
            // No item can be closer than distance 0, so the search stops here without updating
            // minDistance.
            if (distance == 0) break;
            minDistance = distance;
        }
        this.currentPosition = closestChild == null ? -1 : ((z24) closestChild.getLayoutParams()).a.getLayoutPosition();
    }

    public final View getNextView(androidx.recyclerview.widget.g recycler) {
        if (this.scrapList == null) {
            // With no scrap list the recycler supplies the view directly, and the cursor advances
            // one step in itemDirection.
            androidx.recyclerview.widget.i holder = recycler.k(this.currentPosition, Long.MAX_VALUE);
            View view = holder.itemView;
            this.currentPosition += this.itemDirection;
            return view;
        }
        int n = this.scrapList.size();
        for (int i = 0; i < n; ++i) {
            View view = ((androidx.recyclerview.widget.i) this.scrapList.get(i)).itemView;
            z24 lp = (z24) view.getLayoutParams();
            if (lp.a.isRemoved() || this.currentPosition != lp.a.getLayoutPosition())
                continue;
            // Passing the returned view excludes it, so the cursor moves on to the next scrapped
            // item instead of staying on this one.
            this.updateCurrentPosition(view);
            return view;
        }
        // Null means no live scrapped view sits at currentPosition; the cursor is left unchanged.
        return null;
    }
}
