/*
 * Gives typed access to the views of the presentation layout and to its view model; the static
 * methods inflate or bind that layout through the data binding runtime, and a subclass supplies
 * setViewModel, which is expected to store into mViewModel.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import solmenia.ai.chatbot.chatgpt.R;

/** Binding of fragment_presentation.xml: the presentation title and its editable text. */
public abstract class PresentationBinding extends ViewDataBinding {

    public final EditText edittextContent;
    public final TextView textviewTitle;

    /**
     * Written by the subclass's setViewModel; getViewModel returns whatever is held here, so it
     * reads null until a view model has been set.
     */
    protected PresentationViewModel mViewModel;

    protected PresentationBinding(Object bindingComponent, View root, int localFieldCount,
            EditText edittextContent,
            TextView textviewTitle) {
        super(bindingComponent, root, localFieldCount);
        this.edittextContent = edittextContent;
        this.textviewTitle = textviewTitle;
    }

    public abstract void setViewModel(PresentationViewModel viewModel);

    public PresentationViewModel getViewModel() {
        return mViewModel;
    }

    public static PresentationBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and the layout params from the XML
        // are not applied to it.
        return inflate(inflater, null, false);
    }

    public static PresentationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_presentation, root, attachToRoot, null);
    }

    public static PresentationBinding bind(View view) {
        // The view passed in must be the root of fragment_presentation, since the binding is
        // looked up for that layout id.
        return ViewDataBinding.bind(null, view, R.layout.fragment_presentation);
    }
}
