/*
 * Holds the three views of the model chooser layout (the model list, the close button and the
 * choose button) together with its view model. A concrete subclass supplies setViewModel, and
 * getViewModel returns what that setter stored. The static inflate and bind methods create an
 * instance from R.layout.activity_choose_model through ViewDataBinding.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import solmenia.ai.chatbot.chatgpt.R;

/** Binding of activity_choose_model.xml: the AI model list with close and choose buttons. */
public abstract class ChooseModelBinding extends ViewDataBinding {

    public final AppCompatButton btnChoose;
    public final ImageButton btnClose;
    public final RecyclerView recyclerViewModels;

    /**
     * Stays null until a subclass's setViewModel stores it, so getViewModel returns null before
     * then.
     */
    protected ChooseModelViewModel mViewModel;

    protected ChooseModelBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton btnChoose,
            ImageButton btnClose,
            RecyclerView recyclerViewModels) {
        super(bindingComponent, root, localFieldCount);
        this.btnChoose = btnChoose;
        this.btnClose = btnClose;
        this.recyclerViewModels = recyclerViewModels;
    }

    public abstract void setViewModel(ChooseModelViewModel viewModel);

    public ChooseModelViewModel getViewModel() {
        return mViewModel;
    }

    public static ChooseModelBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach the view, so the caller places the root view
        // itself, for example with setContentView.
        return inflate(inflater, null, false);
    }

    public static ChooseModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_model, root, attachToRoot, null);
    }

    public static ChooseModelBinding bind(View view) {
        return ViewDataBinding.bind(null, view, R.layout.activity_choose_model);
    }
}
