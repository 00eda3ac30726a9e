/*
 * Runs as a kotlin Function0 for one swiped row of HistoryComposeFragment, using that fragment's
 * composes list, composeAdapter, empty layout and clear menu item. The cancel path only redraws
 * the row. The confirm path updates the list and screen first, then opens the default Realm and
 * deletes the ComposeRealm whose id matches the removed Compose.
 */
package unnamed;

import android.view.View;

import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import solmenia.app.chatgpt.cache.model.ComposeRealm;
import solmenia.app.chatgpt.model.Compose;
import solmenia.app.chatgpt.ui.fragments.compose.HistoryComposeFragment;

/* The two answers to "delete this compose?": kind 0 deletes the swiped row, kind 1 puts it back. */
public final class ConfirmAction implements Function0<Unit> {
    public final HistoryComposeFragment fragment;
    public final int position;
    public final int kind;

    public ConfirmAction(HistoryComposeFragment fragment, int position, int kind) {
        this.fragment = fragment;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        HistoryComposeFragment fragment = this.fragment;
        if (kind != 0) {
            // Cancelled: redraw the row the swipe moved away.
            fragment.composeAdapter.notifyItemChanged(position);
            return Unit.INSTANCE;
        }
        // The row leaves the list first, then the stored copy is deleted.
        Compose compose = (Compose) fragment.composes.remove(position);
        fragment.composeAdapter.notifyItemRemoved(position);
        boolean empty = fragment.composes.isEmpty();
        fragment.binding.layoutEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        // clearMenuItem is null until the fragment has built its menu, so it is checked first.
        if (empty && fragment.clearMenuItem != null) {
            fragment.clearMenuItem.setVisible(false);
        }
        try {
            Realm realm = Realm.getDefaultInstance();
            try {
                ComposeRealm row = realm.where(ComposeRealm.class).equalTo("id", compose.getId()).findFirst();
                if (row != null) {
                    realm.executeTransaction(r -> row.deleteFromRealm());
                }
            } finally {
                // Closed in finally, so the Realm opened above is released even when the query or
                // transaction throws.
                realm.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
