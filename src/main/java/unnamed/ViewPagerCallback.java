/*
 * Relays page callbacks to one ViewPager2, with mode choosing the behavior: 0 updates the pager,
 * any other value only moves focus.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerCallback extends PageChangeCallbackBase {
    public final ViewPager2 viewPager;

    public final int mode;

    public ViewPagerCallback(ViewPager2 viewPager2, int i) {
        this.mode = i;
        this.viewPager = viewPager2;
    }

    @Override
    public void onScrollStateChanged(int i) {
        int i2 = this.mode;
        ViewPager2 viewPager2 = this.viewPager;
        switch (i2) {
            case 0:
                // Only a scroll state of 0 triggers c(); other states are ignored.
                if (i == 0) {
                    viewPager2.c();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageChanged(int i) {
        int i2 = this.mode;
        ViewPager2 viewPager2 = this.viewPager;
        switch (i2) {
            case 0:
                // The position check makes repeated callbacks for the current page a no-op; only a
                // new position updates d and calls d0.d().
                if (viewPager2.d != i) {
                    viewPager2.d = i;
                    viewPager2.d0.d();
                    return;
                }
                return;
            default:
                viewPager2.clearFocus();
                // Focus still held after clearFocus is requested on j instead.
                if (viewPager2.hasFocus()) {
                    viewPager2.j.requestFocus(2);
                    return;
                }
                return;
        }
    }
}
