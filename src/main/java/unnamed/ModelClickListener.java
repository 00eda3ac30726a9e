package unnamed;

import android.view.View;

import solmenia.app.chatgpt.model.AIModel;
import solmenia.app.chatgpt.ui.activities.ChooseModelActivity;

/**
 * Buttons of ChooseModelActivity. kind 0: close. kind 1 (btnChoose): stores the checked model and
 * closes; the list only checks models the user may use.
 */
public final class ModelClickListener implements View.OnClickListener {
    public final ChooseModelActivity activity;
    public final int kind;

    public ModelClickListener(ChooseModelActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            AIModel model = activity.adapter.getSelectedModel();
            if (model != null) {
                AIModelCatalog.saveSelectedModel(model.getName());
                ((ChooseModelViewModel) activity.viewModel.getValue()).selectedModel.setValue(model.getName());
            }
        }
        activity.finish();
    }
}
