// Stand-in for androidx.viewpager2's FragmentStateAdapter: each page is a Fragment made by
// createFragment(position), added once to the host fragment's child FragmentManager (tag "f" + item
// id) with the page's container as its container view, so it runs its own lifecycle under the host.
package androidx.viewpager2.adapter;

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
        Fragment fragment = mFragments.get(itemId);
        if (fragment != null && fragment.isAdded()) {
            return;
        }
        if (fragment == null) {
            fragment = createFragment(position);
            mFragments.put(itemId, fragment);
        }
        FragmentManager manager = mHost.getChildFragmentManager();
        manager.beginTransaction()
                .add(holder.getContainer().getId(), fragment, "f" + itemId)
                .commitNow();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
