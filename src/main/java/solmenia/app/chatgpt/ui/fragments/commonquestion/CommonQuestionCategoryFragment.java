/*
 * Lists common-question categories and their subcategories in a vertical list and narrows it as
 * the user types in the search field. The view model does the filtering, and showList copies its
 * result into the items list that the adapter shares, then redraws. onBindViews builds the adapter
 * and shows the full list, while onPrepareViews wires the search field, the clear button and the
 * search icon.
 */
package solmenia.app.chatgpt.ui.fragments.commonquestion;

import kotlin.text.StringsKt;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment;

import java.util.ArrayList;

import unnamed.ChatListAdapter;
import unnamed.ChatTextWatcher;
import unnamed.FactoryLambda;
import unnamed.FragmentCommonQuestionCategoryBinding;
import unnamed.FragmentSupplier;
import unnamed.ChatInputHelper;
import unnamed.LambdaHandler;
import unnamed.ViewModelProducer;
import unnamed.QuestionCategoryViewModel;

/**
 * All common-question categories with their subcategories, filtered by a search field. Tapping a
 * subcategory opens its questions (LambdaHandler kind 6).
 */
public final class CommonQuestionCategoryFragment extends BaseImportImageTextFragment<FragmentCommonQuestionCategoryBinding, QuestionCategoryViewModel> {

    /**
     * Built lazily, so the view model exists only from the first getViewModel call; the owner lazy
     * uses LazyThreadSafetyMode.NONE, so that first access takes no lock.
     */
    public final ViewModelLazy viewModel$delegate;
    /** Rows shown: category titles (String) followed by their subcategories. */
    public final ArrayList items = new ArrayList();
    /**
     * Null until onBindViews; showList checks it, so a list update before then only fills items.
     */
    public ChatListAdapter adapter;

    public CommonQuestionCategoryFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this, 7);
        FragmentSupplier ownerSupplier = new FragmentSupplier(fragmentSupplier, 8);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerSupplier);
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(QuestionCategoryViewModel.class),
                new ViewModelProducer(ownerLazy, 16), new FactoryLambda(7, this, ownerLazy), new ViewModelProducer(ownerLazy, 17));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_common_question_category;
    }

    public final QuestionCategoryViewModel getViewModel() {
        return (QuestionCategoryViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final void onBindViews() {
        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        // List type 1: String rows are category titles, the others subcategories.
        adapter = new ChatListAdapter(items, (Function1) new LambdaHandler(this, 6), 1);
        getBinding().recyclerViewCommonQuestionCategory.setAdapter(adapter);
        getBinding().recyclerViewCommonQuestionCategory.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        // Runs after the adapter is set, so the full list is drawn as soon as the view is bound.
        resetSearch();
    }

    @Override
    public final void onPrepareViews() {
        getBinding().edittextSearch.addTextChangedListener(new ChatTextWatcher(this, 0));
        // The clear button empties the search; the search icon only drops focus and the keyboard.
        getBinding().btnClearFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().edittextSearch.setText(null);
                // setText(null) empties the field; resetSearch then shows the full list whatever
                // the text watcher does with that change.
                resetSearch();
            }
        });
        getBinding().imageviewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().edittextSearch.clearFocus();
                ChatInputHelper.hideKeyboard(CommonQuestionCategoryFragment.this);
            }
        });
    }

    /** Shows every category again. */
    public final void resetSearch() {
        showList(getViewModel().filterCategories(null));
    }

    /** Filters by the trimmed search text; empty text shows everything. */
    public final void updateFilteredList() {
        // Example: "  tax  " becomes "tax" and is passed to the filter; "   " trims to "", so null
        // is passed, every category comes back and the clear layout is hidden.
        String query = StringsKt.trim(getBinding().edittextSearch.getText()).toString();
        showList(getViewModel().filterCategories(query.length() > 0 ? query : null));
        getBinding().layoutClearQuestion.setVisibility(query.length() > 0 ? View.VISIBLE : View.GONE);
    }

    private void showList(ArrayList list) {
        // The list is refilled in place, not replaced, because the adapter holds this same list
        // object.
        items.clear();
        items.addAll(list);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
