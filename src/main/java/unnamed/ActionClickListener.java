/*
 * Wraps a no-argument callback as a view click listener, so each click runs that callback once.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final NoArgCallback action;
    public final int kind;

    public ActionClickListener(NoArgCallback action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        NoArgCallback function0 = this.action;
        // Both branches make the same call, so the kind value has no effect on what a click does.
        if (kind == 0) {
            function0.invoke();
        } else {
            function0.invoke();
        }
    }
}
