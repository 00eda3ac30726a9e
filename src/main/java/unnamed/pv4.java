package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

/**
 * A {@link kg5} which passes the page change events through to a {@link TabLayout}.
 */
public final class pv4 extends kg5 {

    // the tab layout that receives the events
    public final WeakReference<TabLayout> a;

    // current scroll state
    public int c;
    // scroll state before the current one
    public int b;


    /**
     * Creates a new {@link pv4} instance which will pass on scroll
     * events to {@code tabLayout}.
     */
    public pv4(TabLayout tabLayout) {
        // Held weakly so this listener does not keep the tab layout alive. Events are dropped once
        // the layout has been collected.
        a = new WeakReference<>(tabLayout);
    }

    @Override
    public final void a(int state) {
        b = c;
        c = state;
        final TabLayout tabLayout = a.get();
        if (tabLayout != null) {
            tabLayout.w0 = c;
        }
    }

    @Override
    public final void b(
            int position, float positionOffset, int positionOffsetPixels) {
        final TabLayout tabLayout = a.get();
        if (tabLayout != null) {
            // Text is left alone only while in state 2 that was not entered from state 1. The
            // indicator is left alone only when state 2 came straight from state 0.
            final boolean updateText =
                    c != 2 || b == 1;
            final boolean updateIndicator =
                    !(c == 2 && b == 0);
            tabLayout.h(
                    position, positionOffset, updateText, updateIndicator, false);
        }
    }

    @Override
    public final void c(int position) {
        final TabLayout tabLayout = a.get();
        // Skips reselecting the current tab and positions past the end. A negative position passes
        // null to g.
        if (tabLayout != null
                && tabLayout.getSelectedTabPosition() != position
                && position < tabLayout.getTabCount()) {
            final boolean updateIndicator =
                    c == 0
                            || (c == 2
                            && b == 0);
            tabLayout.g(
                    position >= 0 && position < tabLayout.getTabCount() ? (mv4) tabLayout.b.get(position) : null, updateIndicator);
        }
    }
}
