/*
 * Shows the history screen as pages in a ViewPager2, fed by a HistoryPagerAdapter, with a
 * TabLayout kept in step with the pager through a TabLayoutMediator whose attach steps are written
 * out in full. The binding is created in onCreateView, read in onViewCreated and onStart, and set
 * to null in onDestroyView, so it is valid only between those calls. Swiping is turned off, so
 * pages change through the tabs.
 */
package solmenia.app.chatgpt.ui.fragments.history;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import unnamed.ErrorReporter;
import unnamed.HistoryBinding;
import unnamed.HistoryPagerAdapter;
import unnamed.MenuHandler;
import unnamed.TabConfigurator;

public final class HistoryFragment extends Fragment {
    public HistoryBinding binding;
    public HistoryPagerAdapter adapter;

    @Override
    public final void onStart() {
        super.onStart();
        // User input is turned off again on every start, so the user cannot swipe between pages
        // and only tab selection moves the pager.
        binding.viewPager.setUserInputEnabled(false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        adapter = new HistoryPagerAdapter(this);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setUserInputEnabled(false);

        TabLayout tabLayout = binding.tabLayout;
        ViewPager2 viewPager = binding.viewPager;
        // The mediator is built here, but its attach steps follow inline instead of going through
        // a single attach call.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabConfigurator(23));
        // Attach the tab layout to the pager
        if (!mediator.attached) {
            // Reads the pager's adapter into the mediator; without an adapter no tabs could be
            // built, so that case is reported instead of attached.
            if ((mediator.adapter = viewPager.getAdapter()) != null) {
                mediator.attached = true;
                // Pager page changes move the tab selection and indicator.
                TabLayoutMediator.TabLayoutOnPageChangeCallback pageChangeCallback = new TabLayoutMediator.TabLayoutOnPageChangeCallback(tabLayout);
                viewPager.registerOnPageChangeCallback(pageChangeCallback);
                // Tab selection sets the pager's current item; the contains check keeps the
                // listener from being added twice.
                TabLayoutMediator.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayoutMediator.ViewPagerOnTabSelectedListener(viewPager);
                ArrayList selectedListeners = tabLayout.selectedListeners;
                if (!selectedListeners.contains(tabSelectedListener)) {
                    selectedListeners.add(tabSelectedListener);
                }
                // Rebuilds the tabs whenever the adapter's data changes, so the tab count follows
                // the page count.
                TabLayoutMediator.PagerAdapterObserver dataObserver = new TabLayoutMediator.PagerAdapterObserver(mediator);
                ((RecyclerView.Adapter) mediator.adapter).registerAdapterDataObserver(dataObserver);
                mediator.populateTabs();
                // Moves the indicator to the pager's current page with no offset, so a restored
                // position shows the right tab at once.
                tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0F, true, true, true);
                // The menu provider is tied to the view lifecycle and shown only while RESUMED, so
                // it is removed when the view is destroyed.
                requireActivity().addMenuProvider(new MenuHandler(this, 6), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
                return;
            }
            ErrorReporter.illegalState("TabLayoutMediator attached before ViewPager2 has an adapter");
            return;
        }
        ErrorReporter.illegalState("TabLayoutMediator is already attached");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        binding = HistoryBinding.inflate(inflater, group, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not kept; any use of binding after
        // this point fails.
        binding = null;
    }
}
