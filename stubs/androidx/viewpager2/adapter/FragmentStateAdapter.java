// Stand-in for androidx.viewpager2's FragmentStateAdapter: each page is a Fragment made by
// createFragment(position), added once to the host fragment's child FragmentManager (tag "f" + item
// id) without a container, so it runs its own lifecycle under the host; its view is put into the
// page's container (once made, if the host's manager makes it later), and a host whose view is made
// again finds its pages there by tag.
package androidx.viewpager2.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {
    private final Fragment mHost;
    private final HashMap<Long, Fragment> mFragments = new HashMap<>();

    public FragmentStateAdapter(Fragment fragment) {
        mHost = fragment;
    }

    public abstract Fragment createFragment(int position);

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FragmentViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        long itemId = getItemId(position);
        FragmentManager manager = mHost.getChildFragmentManager();
        Fragment fragment = mFragments.get(itemId);
        if (fragment == null) {
            // A page made for an earlier view of the host is still in its child FragmentManager.
            for (Fragment added : manager.getFragments()) {
                if (("f" + itemId).equals(added.getTag())) {
                    fragment = added;
                }
            }
        }
        if (fragment == null) {
            fragment = createFragment(position);
        }
        mFragments.put(itemId, fragment);
        if (!fragment.isAdded()) {
            manager.beginTransaction().add(fragment, "f" + itemId).commitNow();
        }
        View view = fragment.getView();
        if (view != null) {
            addViewToContainer(view, holder.getContainer());
        } else {
            // The host's child manager has not made the page's view yet: attach it once it has.
            Fragment page = fragment;
            manager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                    if (f == page) {
                        fm.unregisterFragmentLifecycleCallbacks(this);
                        addViewToContainer(v, holder.getContainer());
                    }
                }
            }, false);
        }
    }

    private static void addViewToContainer(View view, ViewGroup container) {
        if (view.getParent() != container) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
