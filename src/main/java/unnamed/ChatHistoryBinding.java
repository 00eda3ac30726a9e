/*
 * Data binding for fragment_history_chat.xml, giving callers its empty-state layout and its
 * conversation RecyclerView; subclasses store the view model through setViewModel, and the static
 * inflate and bind methods build or attach the binding for that layout.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;
import solmenia.ai.chatbot.chatgpt.R;

/** Binding of fragment_history_chat.xml: the saved-conversation list and its empty note. */
public abstract class ChatHistoryBinding extends ViewDataBinding {

    public final LinearLayout layoutEmpty;
    public final RecyclerView recyclerViewHistoryChat;

    /**
     * The subclass's setViewModel stores the view model here and getViewModel reads it back, so it
     * stays null until setViewModel is called.
     */
    protected ViewModel mViewModel;

    protected ChatHistoryBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout layoutEmpty,
            RecyclerView recyclerViewHistoryChat) {
        super(bindingComponent, root, localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.recyclerViewHistoryChat = recyclerViewHistoryChat;
    }

    public abstract void setViewModel(ViewModel viewModel);

    public ViewModel getViewModel() {
        return mViewModel;
    }

    public static ChatHistoryBinding inflate(LayoutInflater inflater) {
        // A null parent with no attaching gives a detached view hierarchy that the caller adds
        // itself.
        return inflate(inflater, null, false);
    }

    public static ChatHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_chat, root, attachToRoot, null);
    }

    public static ChatHistoryBinding bind(View view) {
        return ViewDataBinding.bind(null, view, R.layout.fragment_history_chat);
    }
}
