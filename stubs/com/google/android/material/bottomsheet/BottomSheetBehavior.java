// Stand-in for Material's BottomSheetBehavior: the state of a bottom sheet. Setting STATE_HIDDEN dismisses the
// sheet's dialog, as a drag down does.
package com.google.android.material.bottomsheet;

import android.app.Dialog;

public class BottomSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    Dialog dialog;
    private int state = STATE_COLLAPSED;
    private boolean skipCollapsed;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        if (state == STATE_HIDDEN && dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean getSkipCollapsed() {
        return skipCollapsed;
    }

    public void setSkipCollapsed(boolean skipCollapsed) {
        this.skipCollapsed = skipCollapsed;
    }
}
