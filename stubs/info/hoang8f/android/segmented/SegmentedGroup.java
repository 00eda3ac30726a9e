// Stand-in for android-segmented's SegmentedGroup: a horizontal RadioGroup whose RadioButtons are
// drawn as joined segments (no radio circle, the checked one filled), as the app's history tabs use it.
package info.hoang8f.android.segmented;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class SegmentedGroup extends RadioGroup {
    private static final int TINT = Color.parseColor("#FF10A37F");

    public SegmentedGroup(Context context) {
        this(context, null);
    }

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        updateBackground();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        updateBackground();
    }

    /** Restyles every RadioButton child: outlined when unchecked, filled when checked. */
    public void updateBackground() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof RadioButton)) continue;
            RadioButton button = (RadioButton) child;
            button.setButtonDrawable(null);
            button.setGravity(Gravity.CENTER);
            style(button, button.isChecked());
            button.setOnCheckedChangeListener((b, checked) -> style((RadioButton) b, checked));
        }
    }

    private static void style(RadioButton button, boolean checked) {
        GradientDrawable shape = new GradientDrawable();
        shape.setStroke(2, TINT);
        shape.setColor(checked ? TINT : Color.WHITE);
        button.setBackground(shape);
        button.setTextColor(checked ? Color.WHITE : TINT);
    }
}
