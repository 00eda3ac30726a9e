/*
 * Supplies the three pages of a ViewPager2 hosted by a HistoryFragment, creating a fresh fragment
 * for each position when the pager asks for it.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import solmenia.app.chatgpt.ui.fragments.history.HistoryFragment;
import solmenia.app.chatgpt.ui.fragments.history.HistoryImageFragment;

public final class HistoryPagerAdapter extends FragmentStateAdapter {
    @Override
    public final int getItemCount() {
        return 3;
    }

    public HistoryPagerAdapter(HistoryFragment fragment) {
        super(fragment);
    }

    @Override
    public final Fragment createFragment(int position) {
        // Pages: chats, images, assistants.
        if (position == 0) {
            return new ChatHistoryFragment();
        }
        if (position == 1) {
            return new HistoryImageFragment();
        }
        // Any position other than 0 or 1, including out-of-range values, yields the assistants
        // page.
        return new AssistantFragment();
    }
}
