package unnamed;

import android.content.Intent;

import solmenia.app.chatgpt.ui.activities.ImageGeneratorResultActivity;
import solmenia.app.chatgpt.ui.fragments.history.HistoryImageFragment;

/*
 * The image history's callbacks: 0 the list was (re)loaded, 1 a row was removed (its index),
 * 2 a row was tapped (its index) and opens the image.
 */
public final class ImageCallback implements ImageGeneratorListener {
    public final HistoryImageFragment fragment;
    public final int kind;

    public ImageCallback(HistoryImageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        HistoryImageFragment fragment = this.fragment;
        HistoryViewModel viewModel = fragment.getViewModel();
        switch (kind) {
            case 0:
                if (Boolean.TRUE.equals(value)) {
                    fragment.adapter.notifyDataSetChanged();
                    // Reset, so the next load is seen again.
                    viewModel.loaded.setValue(false);
                }
                break;
            case 1: {
                int index = (Integer) value;
                // Negative means nothing pending.
                if (index >= 0) {
                    fragment.adapter.notifyItemRemoved(index);
                    viewModel.selectedIndex.setValue(-1);
                }
                break;
            }
            default: {
                int index = (Integer) value;
                // Indices left over after a removal are ignored.
                if (index >= 0 && index < viewModel.images.size()) {
                    Intent intent = new Intent(fragment.requireContext(), ImageGeneratorResultActivity.class);
                    intent.putExtra("imageGenerator", (java.io.Serializable) viewModel.images.get(index));
                    intent.putExtra("showType", GenerationMode.History);
                    fragment.startActivity(intent);
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
