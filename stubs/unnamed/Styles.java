// Stand-in for Material's MaterialResources: a colour state list from a styled attribute.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class Styles {
    private Styles() {
    }

    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return attributes.hasValue(index) ? attributes.getColorStateList(index) : null;
    }
}
