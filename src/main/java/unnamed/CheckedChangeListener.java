package unnamed;

import android.widget.RadioGroup;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ui.fragments.history.HistoryImageFragment;

/* kind 0: the image history's History/Favorites switch reloads the chosen list. */
public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final HistoryImageFragment fragment;

    public CheckedChangeListener(int kind, HistoryImageFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only radio_history selects history; any other id selects favorites.
        fragment.getViewModel().historyEnabled.setValue(checkedId == R.id.radio_history);
        fragment.getViewModel().loadImages();
        if (InterstitialAdManager.instance != null) {
            InterstitialAdManager.countAndShow(InterstitialAdManager.instance, fragment.requireActivity());
        }
    }
}
