/*
 * Holds the typed views of fragment_home for data binding, among them two nested bindings for the
 * included autocomplete and input layouts, plus a SuggestionsViewModel slot whose setter a
 * subclass supplies. Unlike the history bindings there is no one-argument inflate, so callers
 * always pass a root and the attach flag.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import solmenia.ai.chatbot.chatgpt.R;

/** Binding of fragment_home: new features, suggestions, common questions and the chat input bar. */
public abstract class HomeBinding extends ViewDataBinding {

    public final ImageButton btnRefreshSuggestions;
    public final ImageButton btnViewAllCommonQuestions;
    public final ImageButton btnViewAllNewFeatures;
    public final LayoutAutocompleteBinding layoutAutocomplete;
    public final LinearLayout layoutContainer;
    /**
     * Nested binding of an included layout; HeightUpdateRunnable reaches the input field through
     * layoutInput.edittextInput.
     */
    public final LayoutInputChatBinding layoutInput;
    public final RelativeLayout layoutSuggestionTitle;
    public final RecyclerView recyclerviewNewFeatures;
    public final RecyclerView recyclerviewQuestionCategory;
    public final RecyclerView recyclerviewQuestionSubCategory;
    public final RecyclerView recyclerviewSuggestions;
    public final NestedScrollView scrollView;

    /**
     * Stays null until assigned, and getViewModel hands it back as is.
     */
    protected SuggestionsViewModel mViewModel;

    /**
     * All twelve view fields are assigned once here and are final, so a binding never points at a
     * different view later.
     */
    protected HomeBinding(Object bindingComponent, View root, int localFieldCount,
            ImageButton btnRefreshSuggestions, ImageButton btnViewAllCommonQuestions, ImageButton btnViewAllNewFeatures,
            LayoutAutocompleteBinding layoutAutocomplete, LinearLayout layoutContainer, LayoutInputChatBinding layoutInput,
            RelativeLayout layoutSuggestionTitle, RecyclerView recyclerviewNewFeatures,
            RecyclerView recyclerviewQuestionCategory, RecyclerView recyclerviewQuestionSubCategory,
            RecyclerView recyclerviewSuggestions, NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.btnRefreshSuggestions = btnRefreshSuggestions;
        this.btnViewAllCommonQuestions = btnViewAllCommonQuestions;
        this.btnViewAllNewFeatures = btnViewAllNewFeatures;
        this.layoutAutocomplete = layoutAutocomplete;
        this.layoutContainer = layoutContainer;
        this.layoutInput = layoutInput;
        this.layoutSuggestionTitle = layoutSuggestionTitle;
        this.recyclerviewNewFeatures = recyclerviewNewFeatures;
        this.recyclerviewQuestionCategory = recyclerviewQuestionCategory;
        this.recyclerviewQuestionSubCategory = recyclerviewQuestionSubCategory;
        this.recyclerviewSuggestions = recyclerviewSuggestions;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(SuggestionsViewModel viewModel);

    public SuggestionsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes a null binding component, so the default one is used; the layout id selects the
     * concrete class that inflateInternal returns.
     */
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, null);
    }

    /**
     * Wraps an already inflated fragment_home view. The view must come from that layout, since the
     * library matches it against the layout id given here.
     */
    public static HomeBinding bind(View view) {
        return ViewDataBinding.bind(null, view, R.layout.fragment_home);
    }
}
