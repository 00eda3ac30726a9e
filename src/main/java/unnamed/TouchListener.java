package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Touch listener of the scrollable input fields; kind picks the former lambda: 0 BusinessFragment,
 * 1/2 ComposeFragment (input, result), 3 ImageGeneratorFragment, 4/5 InputNewFeatureFragment (input,
 * question), 6 LanguageToolsFragment, 7 OtherToolsFragment, 9 WritingInputFragment.
 * All of them do the same: a press on a field that can still scroll down keeps the parent from
 * taking the gesture, so the text scrolls itself. Returning false leaves normal handling in place.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;

    public TouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 0:
            case 3:
            case 4:
            case 5:
            default:
                if (event.getAction() == MotionEvent.ACTION_DOWN && v.canScrollVertically(1)) {
                    ViewParent parent = v.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                return false;
        }
    }
}
