// Stand-in for Material's Chip: a checkable label drawn as a rounded pill (a CheckBox without its
// box). Its own checked-change listener is kept in onCheckedChangeListenerInternal and called
// from the listener the chip sets on itself, as in Material.
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class Chip extends CheckBox {
    /** The listener set with setOnCheckedChangeListener. */
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListenerInternal;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonDrawable(null);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable pill = new GradientDrawable();
        pill.setCornerRadius(16 * density);
        pill.setColor(0xFFE0E0E0);
        setBackground(pill);
        int padH = Math.round(12 * density);
        setPadding(padH, 0, padH, 0);
        setMinHeight(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics())));
        super.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (onCheckedChangeListenerInternal != null) {
                onCheckedChangeListenerInternal.onCheckedChanged(buttonView, isChecked);
            }
        });
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        onCheckedChangeListenerInternal = listener;
    }
}
