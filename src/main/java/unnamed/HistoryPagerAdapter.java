package unnamed;

import solmenia.app.chatgpt.ui.fragments.history.HistoryFragment;

public final class HistoryPagerAdapter extends aw1 {
    @Override
    public final int getItemCount() {
        // The page count is fixed at three regardless of the fragment.
        return 3;
    }

    public HistoryPagerAdapter(HistoryFragment fragment) {
        super(fragment);
    }
}
