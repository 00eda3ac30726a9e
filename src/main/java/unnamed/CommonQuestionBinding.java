/*
 * Typed access to the views of the common-question screen layout. The constructor receives child
 * views and nested bindings that are already located, and the static inflate and bind helpers
 * reach the data binding library with the fragment_common_question layout id. setViewModel is left
 * to a concrete subclass; getViewModel returns mViewModel, which stays null until a subclass
 * assigns it.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import solmenia.ai.chatbot.chatgpt.R;

/** Binding of fragment_common_question: a subcategory title, its questions and the chat input bar. */
public abstract class CommonQuestionBinding extends ViewDataBinding {

    /**
     * Both are bindings of included layouts, so their views are reached through them, as in
     * layoutInput.edittextInput.
     */
    public final LayoutAutocompleteBinding layoutAutocomplete;
    public final LayoutInputChatBinding layoutInput;
    public final RecyclerView recyclerviewCommonQuestion;
    public final TextView textviewTitle;

    protected SuggestionsViewModel mViewModel;

    protected CommonQuestionBinding(Object bindingComponent, View root, int localFieldCount,
            LayoutAutocompleteBinding layoutAutocomplete, LayoutInputChatBinding layoutInput,
            RecyclerView recyclerviewCommonQuestion, TextView textviewTitle) {
        super(bindingComponent, root, localFieldCount);
        this.layoutAutocomplete = layoutAutocomplete;
        this.layoutInput = layoutInput;
        this.recyclerviewCommonQuestion = recyclerviewCommonQuestion;
        this.textviewTitle = textviewTitle;
    }

    /**
     * Abstract: the subclass stores the model in mViewModel and hands it to the layout's
     * expressions.
     */
    public abstract void setViewModel(SuggestionsViewModel viewModel);

    public SuggestionsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * A null binding component means the default one is used; when attachToRoot is true the
     * inflated view is added to root.
     */
    public static CommonQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_question, root, attachToRoot, null);
    }

    public static CommonQuestionBinding bind(View view) {
        return ViewDataBinding.bind(null, view, R.layout.fragment_common_question);
    }
}
