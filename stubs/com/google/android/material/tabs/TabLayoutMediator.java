// Stand-in for Material's TabLayoutMediator: keeps a TabLayout and a ViewPager2 in step (one tab per
// adapter item, titled by the strategy; a page change selects the tab, a tab selection turns the page).
// The app inlines attach(), so the fields it reads are public here.
package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class TabLayoutMediator {
    /** Titles the tab for a page. */
    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TabConfigurationStrategy tabConfigurationStrategy;
    public boolean attached;
    public RecyclerView.Adapter adapter;
    public TabLayoutOnPageChangeCallback onPageChangeCallback;
    public ViewPagerOnTabSelectedListener onTabSelectedListener;
    public PagerAdapterObserver pagerAdapterObserver;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.tabConfigurationStrategy = strategy;
    }

    public void attach() {
        if (attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        attached = true;
        onPageChangeCallback = new TabLayoutOnPageChangeCallback(tabLayout);
        viewPager.registerOnPageChangeCallback(onPageChangeCallback);
        onTabSelectedListener = new ViewPagerOnTabSelectedListener(viewPager);
        if (!tabLayout.selectedListeners.contains(onTabSelectedListener)) {
            tabLayout.selectedListeners.add(onTabSelectedListener);
        }
        pagerAdapterObserver = new PagerAdapterObserver(this);
        adapter.registerAdapterDataObserver(pagerAdapterObserver);
        populateTabs();
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0f, true, true, true);
    }

    /** Rebuilds the tabs from the adapter and selects the pager's current page. */
    public void populateTabs() {
        tabLayout.removeAllTabs();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tabConfigurationStrategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            int current = Math.min(viewPager.getCurrentItem(), tabLayout.getTabCount() - 1);
            if (current != tabLayout.getSelectedTabPosition()) {
                tabLayout.selectTab(tabLayout.getTabAt(current));
            }
        }
    }

    /** Follows the pager: scrolling moves the indicator, a settled page selects its tab. */
    public static final class TabLayoutOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        private final TabLayout tabLayout;

        public TabLayoutOnPageChangeCallback(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            tabLayout.viewPagerScrollState = state;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // This always moves the indicator and the tab highlight, while Material skips both
            // while the pager settles after a programmatic jump, so here they sweep across every
            // page in between.
            tabLayout.setScrollPosition(position, positionOffset, true, true, true);
        }

        @Override
        public void onPageSelected(int position) {
            if (tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
                tabLayout.selectTab(tabLayout.getTabAt(position), true);
            }
        }
    }

    /** Turns the pager to a selected tab. */
    public static final class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        private final ViewPager2 viewPager;

        public ViewPagerOnTabSelectedListener(ViewPager2 viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition(), true);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        /**
         * Two listeners are equal here when they hold the same ViewPager2, unlike Material's
         * listener, which uses identity, so a second mediator on the same TabLayout and pager adds
         * no listener of its own.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof ViewPagerOnTabSelectedListener && ((ViewPagerOnTabSelectedListener) other).viewPager == viewPager;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(viewPager);
        }
    }

    /** Rebuilds the tabs when the adapter's items change. */
    public static final class PagerAdapterObserver extends RecyclerView.AdapterDataObserver {
        private final TabLayoutMediator mediator;

        public PagerAdapterObserver(TabLayoutMediator mediator) {
            this.mediator = mediator;
        }

        /**
         * onItemRangeMoved is left as AdapterDataObserver's no-op, so pages that are moved keep
         * their old tabs, while Material's observer rebuilds the tabs on moves as well.
         */
        @Override
        public void onChanged() {
            mediator.populateTabs();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mediator.populateTabs();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mediator.populateTabs();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mediator.populateTabs();
        }
    }
}
