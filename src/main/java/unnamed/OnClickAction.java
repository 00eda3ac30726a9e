package unnamed;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ui.activities.ChooseModelActivity;
import solmenia.app.chatgpt.ui.activities.MainActivity;

/**
 * MainActivity's toolbar taps: kind 0 the model chip opens model selection, kind 1 the close
 * button hides the autocomplete overlay.
 */
public final class OnClickAction implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public OnClickAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The chip does nothing while changing model is disabled.
                if (Boolean.FALSE.equals(this.activity.getViewModel().isEnableChangeModelToolbar.getValue())) {
                    return;
                }
                this.activity.startActivity(new Intent(this.activity, ChooseModelActivity.class));
                // The transition override is applied only below API 34.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    this.activity.overridePendingTransition(R.anim.slide_right_to_left, R.anim.stay);
                }
                return;
            }
            default: {
                this.activity.getViewModel().isShowAutoCompleteOverlay.setValue(Boolean.FALSE);
            }
        }
    }
}
