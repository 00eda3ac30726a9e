/*
 * Chooses corner radii for a child of a segmented group by the child's position, so outer corners
 * are rounded and inner ones nearly square. Six arrays are built once. getCornerRadii returns one
 * of them and caches the choice by child count and index.
 */
package unnamed;

import android.util.TypedValue;
import android.view.View;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class CornerRadiusHelper {
    /**
     * Shares the array chosen on the last recompute; callers get this array itself, so changing it
     * affects later results.
     */
    public float[] currentRadii;
    public final SegmentedGroup group;
    public final float[] horizontalFirstCorners;
    public final float[] horizontalLastCorners;
    public int lastChildCount;
    public int lastIndex;
    public final float[] middleCorners;
    public final float[] singleCorners;
    public final float[] verticalFirstCorners;
    public final float[] verticalLastCorners;

    public CornerRadiusHelper(SegmentedGroup segmentedGroup, float defaultRadius) {
        this.group = segmentedGroup;
        // The "zero" radius is 0.1 dp (unit 1 is dip) converted to pixels, which makes those
        // corners nearly square rather than exactly zero.
        float zeroRadius = TypedValue.applyDimension(1, 0.1f, segmentedGroup.getResources().getDisplayMetrics());
        this.lastChildCount = -1;
        this.lastIndex = -1;
        // Each array holds four x,y pairs starting top-left and going clockwise. The first
        // horizontal item is rounded on its left side, the last on its right; vertical items are
        // rounded at the top or the bottom.
        this.horizontalFirstCorners = new float[]{defaultRadius, defaultRadius, zeroRadius, zeroRadius, zeroRadius, zeroRadius, defaultRadius, defaultRadius};
        this.horizontalLastCorners = new float[]{zeroRadius, zeroRadius, defaultRadius, defaultRadius, defaultRadius, defaultRadius, zeroRadius, zeroRadius};
        this.middleCorners = new float[]{zeroRadius, zeroRadius, zeroRadius, zeroRadius, zeroRadius, zeroRadius, zeroRadius, zeroRadius};
        this.singleCorners = new float[]{defaultRadius, defaultRadius, defaultRadius, defaultRadius, defaultRadius, defaultRadius, defaultRadius, defaultRadius};
        this.verticalFirstCorners = new float[]{defaultRadius, defaultRadius, defaultRadius, defaultRadius, zeroRadius, zeroRadius, zeroRadius, zeroRadius};
        this.verticalLastCorners = new float[]{zeroRadius, zeroRadius, zeroRadius, zeroRadius, defaultRadius, defaultRadius, defaultRadius, defaultRadius};
    }

    /**
     * indexOfChild gives -1 for a view outside the group, which gets middleCorners when there are
     * two or more children.
     */
    public final float[] getCornerRadii(View view) {
        int childCount = this.group.getChildCount();
        int size = this.group.indexOfChild(view);
        // Recomputes only when the count or index changes; orientation is not part of this key.
        // Example: 3 children in horizontal orientation (0), index 2, gives horizontalLastCorners.
        if (this.lastChildCount != childCount || this.lastIndex != size) {
            this.lastChildCount = childCount;
            this.lastIndex = size;
            if (childCount == 1) {
                this.currentRadii = this.singleCorners;
            } else if (size == 0) {
                this.currentRadii = this.group.getOrientation() == 0 ? this.horizontalFirstCorners : this.verticalFirstCorners;
            } else if (size == childCount - 1) {
                this.currentRadii = this.group.getOrientation() == 0 ? this.horizontalLastCorners : this.verticalLastCorners;
            } else {
                this.currentRadii = this.middleCorners;
            }
        }
        return this.currentRadii;
    }
}
