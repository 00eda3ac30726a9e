/*
 * Holds the five views of the voice chooser layout, including the voice grid, the output language
 * row and the text that shows the chosen language. The view model is stored by a concrete
 * subclass's setViewModel and read back through getViewModel. The static inflate and bind methods
 * build an instance from R.layout.activity_choose_voice through ViewDataBinding, so every view
 * field is filled from that one layout.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import solmenia.ai.chatbot.chatgpt.R;

/** Binding of activity_choose_voice.xml: the voice grid, the output language row with the chosen language and the confirm button. */
public abstract class ChooseVoiceBinding extends ViewDataBinding {

    public final ImageButton btnClose;
    public final AppCompatButton btnConfirm;
    public final LinearLayout layoutOutputLanguage;
    public final RecyclerView recyclerViewVoices;
    public final TextView txtLanguage;

    /**
     * Null until setViewModel runs in a subclass, and getViewModel returns it unchanged.
     */
    protected ChooseVoiceViewModel mViewModel;

    protected ChooseVoiceBinding(Object bindingComponent, View root, int localFieldCount,
            ImageButton btnClose,
            AppCompatButton btnConfirm,
            LinearLayout layoutOutputLanguage,
            RecyclerView recyclerViewVoices,
            TextView txtLanguage) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.layoutOutputLanguage = layoutOutputLanguage;
        this.recyclerViewVoices = recyclerViewVoices;
        this.txtLanguage = txtLanguage;
    }

    public abstract void setViewModel(ChooseVoiceViewModel viewModel);

    public ChooseVoiceViewModel getViewModel() {
        return mViewModel;
    }

    public static ChooseVoiceBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root view comes back detached, ready for
        // setContentView.
        return inflate(inflater, null, false);
    }

    public static ChooseVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_voice, root, attachToRoot, null);
    }

    public static ChooseVoiceBinding bind(View view) {
        // The given view must be the root of an activity_choose_voice layout, and no binding
        // component is passed.
        return ViewDataBinding.bind(null, view, R.layout.activity_choose_voice);
    }
}
