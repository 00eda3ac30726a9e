/*
 * Dialog click listener that ignores every click, leaving the dialog's own handling unchanged.
 */
package unnamed;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
