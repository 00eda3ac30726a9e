/*
 * Exposes the two views of the compose history screen, the empty-state LinearLayout and the
 * RecyclerView, which are fixed when the binding is built. The static helpers inflate or bind the
 * fragment_history_compose layout.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import solmenia.ai.chatbot.chatgpt.R;

/** Binding of fragment_history_compose.xml: the saved-compose list and its empty note. */
public abstract class ComposeHistoryBinding extends ViewDataBinding {

    public final LinearLayout layoutEmpty;
    public final RecyclerView recyclerView;

    protected ComposeHistoryBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout layoutEmpty,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
    }

    /**
     * Short form with no parent and no attach, which fits a root view that the caller places
     * itself.
     */
    public static ComposeHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComposeHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No cast is needed here, because inflateInternal's generic return type is inferred as
        // ComposeHistoryBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_compose, root, attachToRoot, null);
    }

    public static ComposeHistoryBinding bind(View view) {
        return ViewDataBinding.bind(null, view, R.layout.fragment_history_compose);
    }
}
