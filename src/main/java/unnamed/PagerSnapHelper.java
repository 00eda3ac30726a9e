/*
 * Snap helper tied to the ViewPager2 given at construction. The view findSnapView returns comes
 * straight from SnapHelperBase.findSnapView.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerSnapHelper extends SnapHelperBase {
    public final ViewPager2 pager;

    public PagerSnapHelper(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public final View findSnapView(androidx.recyclerview.widget.f layoutManager) {
        Object manager = pager.n.b;
        return super.findSnapView(layoutManager);
    }
}
