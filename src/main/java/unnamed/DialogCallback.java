/*
 * Answers a delete confirmation on the image history screen. Any kind other than 0 only redraws
 * the swiped row. Kind 0 removes the image from the view model's list, updates the empty and
 * selected-index states, and clears the matching flag in the Realm row. It then logs an analytics
 * event and passes the activity to InterstitialAdManager.countAndShow. The list and LiveData
 * change before the database is touched, so the screen updates even when the Realm work throws and
 * the exception is only printed.
 */
package unnamed;

import android.os.Bundle;

import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.cache.model.ImageGeneratorRealm;
import solmenia.app.chatgpt.model.ImageGenerator;
import solmenia.app.chatgpt.ui.fragments.history.HistoryImageFragment;

/* The two answers to "delete this image?": kind 0 deletes the swiped row, kind 1 puts it back. */
public final class DialogCallback implements Function0<Unit> {
    public final HistoryImageFragment fragment;
    public final int position;
    public final int kind;

    public DialogCallback(HistoryImageFragment fragment, int position, int kind) {
        this.fragment = fragment;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        HistoryImageFragment fragment = this.fragment;
        if (kind != 0) {
            // Rebinding the row at position puts it back on screen; the view model's list is not
            // touched.
            fragment.adapter.notifyItemChanged(position);
            return Unit.INSTANCE;
        }
        HistoryViewModel viewModel = fragment.getViewModel();
        // The row leaves the list first; the published index lets the observer remove it on screen.
        ImageGenerator image = (ImageGenerator) viewModel.images.remove(position);
        viewModel.emptyState.setValue(viewModel.images.isEmpty());
        viewModel.selectedIndex.setValue(position);
        // Read once, so the transaction and the event name agree; a null value counts as
        // favorites.
        boolean history = Boolean.TRUE.equals(viewModel.historyEnabled.getValue());
        try {
            // Deleting from history clears the history flag, from favorites the favorite flag;
            // a row in neither list is removed.
            Realm realm = Realm.getDefaultInstance();
            try {
                ImageGeneratorRealm row = realm.where(ImageGeneratorRealm.class).equalTo("id", image.getId()).findFirst();
                // No row with this id means nothing is written, but the event is still logged and
                // the ad still counted.
                if (row != null) {
                    realm.executeTransaction(r -> {
                        if (history) {
                            row.setHistory(false);
                        } else {
                            row.setFavorite(false);
                        }
                        if (!row.isHistory() && !row.isFavorite()) {
                            row.deleteFromRealm();
                        }
                    });
                }
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String eventName = history ? "zz_delete_history_item" : "zz_delete_favorite_item";
        ChatGPTApplication.instance.firebaseAnalytics.logEvent(eventName, new Bundle());
        // With no ad manager created yet, the deletion is not counted toward an ad.
        if (InterstitialAdManager.instance != null) {
            InterstitialAdManager.countAndShow(InterstitialAdManager.instance, fragment.requireActivity());
        }
        return Unit.INSTANCE;
    }
}
