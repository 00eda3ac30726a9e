package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/* The loading dialog shown while a result is generated or the start-up config loads: a spinner with a message. */
public final class FutureHolder extends ProgressDialog {

    public FutureHolder(Context context) {
        super(context);
        setIndeterminate(true);
        // Only the code dismisses it, when the work ends.
        setCancelable(false);
    }
}
