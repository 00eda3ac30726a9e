package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/*
 * Dialog button listener that runs a kotlin Function0 when its button is pressed. The kind only tells
 * which button of BaseFragment's usage-limit dialog made it (1 watch video, 2 upgrade): both run the action.
 */
public final class ClickListenerAdapter implements DialogInterface.OnClickListener {
    public final Function0 action;
    public final int kind;

    public ClickListenerAdapter(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.action.invoke();
    }
}
