// Stand-in for Material's TextInputLayout: a vertical LinearLayout around the text field; it keeps
// the EditText added to it (from the layout or by code) for getEditText.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    private EditText editText;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof EditText && editText == null) {
            editText = (EditText) child;
        }
    }

    public EditText getEditText() {
        return editText;
    }
}
