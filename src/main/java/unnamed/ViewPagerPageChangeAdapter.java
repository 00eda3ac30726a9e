/*
 * Wraps a ViewPager2 as a PageTarget, keeping the pager passed at construction.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerPageChangeAdapter implements PageTarget {
    public final ViewPager2 viewPager;

    public ViewPagerPageChangeAdapter(ViewPager2 viewPager2) {
        this.viewPager = viewPager2;
    }
}
