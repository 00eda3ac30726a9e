/*
 * Receives child add and remove events from a CoordinatorLayout and passes them on to the listener
 * stored in the layout's a0 field. On removal, it first calls the layout's p method with 2 and
 * only then forwards the event.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorHierarchyListener(CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        // a0 is read again on every event, so a listener assigned after construction is still
        // reached. When a0 is null, the event stops here.
        android.view.ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.coordinatorLayout.a0;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {

        CoordinatorLayout layout = this.coordinatorLayout;
        // p(2) runs on every removal, before forwarding and even when no a0 listener is set.
        layout.p(2);
        android.view.ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = layout.a0;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}
