/*
 * Bottom sheet that shows one AI model through a data binding and hands the choose action to a
 * ClickHandler. The same kind 4 handler is set both as the binding's choose variable and as the
 * button's click listener, and hostActivity and close give it the activity and dismissal.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import solmenia.app.chatgpt.model.AIModel;

/*
 * Details of one AI model (ChooseModelActivity). Its choose button (ClickHandler kind 4) runs onSelect, or opens the
 * upgrade screen for a pro model without premium.
 */
public final class ModelDetailSheet extends BottomSheetDialogFragment {
    public AIModel model;
    public ModelSelectAction onSelect;
    public FragmentModelDetailDialogBinding binding;

    /**
     * A sheet built through this constructor has a null model and onSelect.
     */
    public ModelDetailSheet() {
        super();
    }

    public ModelDetailSheet(AIModel model, ModelSelectAction onSelect) {
        super();
        this.model = model;
        this.onSelect = onSelect;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentModelDetailDialogBinding.inflate(inflater, container, false);
        binding.setModel(model);
        binding.setOnChooseClick(new ClickHandler(this, 4));
        binding.btnChoose.setOnClickListener(new ClickHandler(this, 4));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the view, since the fragment can outlive it.
        binding = null;
    }

    public FragmentActivity hostActivity() {
        return getActivity();
    }

    public void close() {
        dismiss();
    }
}
