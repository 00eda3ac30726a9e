/*
 * Data-binding class for the fragment_common_question_category layout. It holds the layout's
 * search field, clear controls and category RecyclerView, plus the QuestionCategoryViewModel that
 * a subclass stores through setViewModel. The static bind and inflate methods create instances
 * through ViewDataBinding. Each non-deprecated overload delegates to its deprecated twin with a
 * null binding component.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import solmenia.ai.chatbot.chatgpt.R;

public abstract class FragmentCommonQuestionCategoryBinding extends ViewDataBinding {
    public final ImageButton btnClearFilter;
    public final EditText edittextSearch;
    public final ImageView imageviewSearch;
    public final LinearLayout layoutClearQuestion;
    public final RelativeLayout layoutSearch;
    public final RecyclerView recyclerViewCommonQuestionCategory;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; the constructor does
     * not set it, so it stays null until setViewModel runs.
     */
    protected QuestionCategoryViewModel mViewModel;

    /**
     * The view arguments are the layout's child views, stored as given; bindingComponent, root and
     * localFieldCount go to ViewDataBinding.
     */
    public FragmentCommonQuestionCategoryBinding(Object bindingComponent, View root, int localFieldCount, ImageButton btnClearFilter, EditText edittextSearch, ImageView imageviewSearch, LinearLayout layoutClearQuestion, RelativeLayout layoutSearch, RecyclerView recyclerViewCommonQuestionCategory) {
        super(bindingComponent, root, localFieldCount);
        this.btnClearFilter = btnClearFilter;
        this.edittextSearch = edittextSearch;
        this.imageviewSearch = imageviewSearch;
        this.layoutClearQuestion = layoutClearQuestion;
        this.layoutSearch = layoutSearch;
        this.recyclerViewCommonQuestionCategory = recyclerViewCommonQuestionCategory;
    }

    @Deprecated
    public static FragmentCommonQuestionCategoryBinding bind(View view, Object component) {
        // The cast assumes view is the root of a fragment_common_question_category layout, since
        // the layout id passed here decides which binding is produced.
        return (FragmentCommonQuestionCategoryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_common_question_category);
    }

    public static FragmentCommonQuestionCategoryBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @Deprecated
    public static FragmentCommonQuestionCategoryBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (FragmentCommonQuestionCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_question_category, (ViewGroup)null, false, component);
    }

    public static FragmentCommonQuestionCategoryBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, (Object)null);
    }

    @Deprecated
    public static FragmentCommonQuestionCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // As with LayoutInflater, root supplies layout parameters and attachToRoot decides whether
        // the inflated view is added to root.
        return (FragmentCommonQuestionCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_question_category, root, attachToRoot, component);
    }

    public static FragmentCommonQuestionCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, (Object)null);
    }

    public QuestionCategoryViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The subclass implementation is expected to store viewModel in mViewModel, which is all
     * getViewModel reads.
     */
    public abstract void setViewModel(QuestionCategoryViewModel viewModel);
}
