/*
 * Holds the views of the assistant history page's layout and the AssistantRepository bound to it.
 * Instances come from the static inflate and bind factories, which hand the
 * fragment_history_assistant layout id to ViewDataBinding. The three view fields are fixed at
 * construction, while the view model is stored in mViewModel by a subclass's setViewModel and read
 * back through getViewModel.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import solmenia.ai.chatbot.chatgpt.R;

/** Binding of fragment_history_assistant.xml: the category chips, the used-assistant list and its empty note. */
public abstract class AssistantFragmentBinding extends ViewDataBinding {

    public final LinearLayout layoutEmpty;
    public final RecyclerView recyclerViewHistoryAssistant;
    public final RecyclerView recyclerviewAssistantCategory;

    /**
     * Stays null until setViewModel stores one, so getViewModel returns null before then.
     */
    protected AssistantRepository mViewModel;

    protected AssistantFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout layoutEmpty,
            RecyclerView recyclerViewHistoryAssistant,
            RecyclerView recyclerviewAssistantCategory) {
        super(bindingComponent, root, localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.recyclerViewHistoryAssistant = recyclerViewHistoryAssistant;
        this.recyclerviewAssistantCategory = recyclerviewAssistantCategory;
    }

    public abstract void setViewModel(AssistantRepository viewModel);

    public AssistantRepository getViewModel() {
        return mViewModel;
    }

    public static AssistantFragmentBinding inflate(LayoutInflater inflater) {
        // Builds a detached view with no parent and no attaching, so the caller must add the
        // returned root itself.
        return inflate(inflater, null, false);
    }

    public static AssistantFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_assistant, root, attachToRoot, null);
    }

    public static AssistantFragmentBinding bind(View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one; no
        // binding component is passed.
        return ViewDataBinding.bind(null, view, R.layout.fragment_history_assistant);
    }
}
