// Stand-in for Material SideSheetBehavior's StateSettlingTracker (named only as SettleTracker).
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public class SettleTracker {
    public final Object behavior;
    public int targetState;
    public boolean posted;

    public SettleTracker(SideSheetBehavior behavior) {
        this.behavior = behavior;
    }

    public void settleToState(int state) {
        SideSheetBehavior sheet = (SideSheetBehavior) behavior;
        targetState = state;
        View view = (View) sheet.viewRef.get();
        if (view != null && !posted) {
            posted = true;
            view.postOnAnimation(new TaskDispatcher(this, 12));
        }
    }
}
