// Stand-in for Material's SideSheetBehavior: sheet state, its view and the drag helper.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    public ViewDragHelper viewDragHelper = new ViewDragHelper();
    public int state = STATE_HIDDEN;
    public WeakReference<V> viewRef = new WeakReference<>(null);

    public void setStateInternal(int state) {
        this.state = state;
        V view = viewRef.get();
        if (view != null) {
            view.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
        }
    }

    public void startSettling(View child, int state, boolean isReleasingView) {
        // Without animation the sheet reaches its target state directly.
        setStateInternal(state);
    }
}
