/*
 * Wraps fragment_history's inflated root and its two required children as final fields. Both
 * inflate paths end in bind, so the lookup and the missing-view check run the same way whether the
 * view was inflated here or elsewhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import solmenia.ai.chatbot.chatgpt.R;

/**
 * View binding of fragment_history.xml (a plain layout, not a data-binding one, so the mapper does
 * not know it): the tab row over the history pager.
 */
public final class HistoryBinding {

    private final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private HistoryBinding(LinearLayout rootView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated detached and only then added by hand, so bind sees the finished
     * view. attachToParent true needs a non-null parent; the one-argument inflate passes neither.
     */
    public static HistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first missing child with a NullPointerException naming it. The root must be a
     * LinearLayout, or the cast throws a ClassCastException.
     */
    public static HistoryBinding bind(View rootView) {
        TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: tabLayout");
        }
        ViewPager2 viewPager = rootView.findViewById(R.id.view_pager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: viewPager");
        }
        return new HistoryBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
}
