package unnamed;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Kind 3: opens the voice language sheet (target: its VoiceLanguageDialogFragment) fully
 * expanded, with the collapsed state skipped.
 */
public final class OnShowCallback implements DialogInterface.OnShowListener {
    public final Object target;
    public final int kind;

    public OnShowCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        BottomSheetBehavior behavior = ((BottomSheetDialog) dialog).getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(true);
    }
}
