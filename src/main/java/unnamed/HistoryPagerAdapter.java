package unnamed;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import solmenia.app.chatgpt.ui.fragments.history.HistoryFragment;

public final class HistoryPagerAdapter extends FragmentStateAdapter {
    @Override
    public final int getItemCount() {
        // The page count is fixed at three regardless of the fragment.
        return 3;
    }

    public HistoryPagerAdapter(HistoryFragment fragment) {
        super(fragment);
    }
}
