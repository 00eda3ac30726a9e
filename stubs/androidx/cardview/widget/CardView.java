// Stand-in for androidx.cardview's CardView: a FrameLayout drawn as a rounded, filled card. It
// reads app:cardBackgroundColor, app:cardCornerRadius and app:cardElevation from the layout (by
// attribute name, so the app's own attr declarations serve) and clips its children to the corners.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable card = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        card.setColor(Color.WHITE);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                int attrId = attrs.getAttributeNameResource(i);
                if (attrId == 0) {
                    continue;
                }
                TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attrId});
                try {
                    if ("cardBackgroundColor".equals(name)) {
                        card.setColor(a.getColorStateList(0));
                    } else if ("cardCornerRadius".equals(name)) {
                        card.setCornerRadius(a.getDimension(0, 0f));
                    } else if ("cardElevation".equals(name)) {
                        setElevation(a.getDimension(0, 0f));
                    }
                } finally {
                    a.recycle();
                }
            }
        }
        setBackground(card);
        setClipToOutline(true);
    }

    public void setCardBackgroundColor(int color) {
        card.setColor(color);
        invalidate();
    }
}
