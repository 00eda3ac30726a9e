/*
 * Keeps a TextView's emoji handling in step with an enabled flag. When enabled, an
 * EmojiInputFilter is appended to the view's filters and the transformation method is wrapped in
 * EmojiTransformation, with password masking left alone. When disabled, emoji filters are dropped
 * and the wrapper is replaced by the method it held. setEnabled applies both changes to the view
 * at once.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewEmojiHelper extends EmojiHelperBase {
    public final TextView textView;
    public boolean enabled;
    public final EmojiInputFilter filter;

    public TextViewEmojiHelper(TextView textView) {
        this.textView = textView;
        // Starts enabled, but the view is not changed until setEnabled or applyEnabledTransform
        // runs.
        this.enabled = true;
        this.filter = new EmojiInputFilter(textView);
    }

    @Override
    public final InputFilter[] filterInputs(InputFilter[] filters) {
        boolean enabled = this.enabled;
        int i = 0;
        if (!enabled) {
            // Records the index of every EmojiInputFilter, not only this helper's own, so all of
            // them are removed. For example, [A, E, B] with E an emoji filter gives [A, B]. If
            // none are found, the same array is returned.
            SparseArray array = new SparseArray<>(1);
            for (int i1 = 0; i1 < filters.length; i1++) {
                InputFilter filter = filters[i1];
                if (filter instanceof EmojiInputFilter) {
                    array.put(i1, filter);
                }
            }
            if (array.size() == 0) {
                return filters;
            }
            InputFilter[] filters2 = new InputFilter[filters.length - array.size()];
            int length = filters.length;
            int i2 = 0;
            for (int i3 = 0; i3 < length; i3++) {
                if (array.indexOfKey(i3) < 0) {
                    filters2[i2] = filters[i3];
                    i2++;
                }
            }
            return filters2;
        }
        int length2 = filters.length;
        for (int i1 = 0; i1 < length2; i1++) {
            // Compares only by identity with this helper's filter; another EmojiInputFilter
            // instance doesn't stop the append. If the filter is present the input array comes
            // back unchanged; otherwise a copy one element longer ends with it.
            if (filters[i1] == this.filter) {
                return filters;
            }
        }
        InputFilter[] filters2 = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, filters2, 0, length2);
        filters2[length2] = this.filter;
        return filters2;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void applyEnabledTransform(boolean z) {
        // Wraps only when true; false leaves the view as it is, unlike setEnabled(false), which
        // unwraps.
        if (z) {
            TextView textView = this.textView;
            textView.setTransformationMethod(wrapTransformation(textView.getTransformationMethod()));
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        TextView textView = this.textView;
        // Both steps read the view's current state, so repeated calls add neither a second wrapper
        // nor a duplicate filter.
        textView.setTransformationMethod(wrapTransformation(textView.getTransformationMethod()));
        textView.setFilters(filterInputs(textView.getFilters()));
    }

    @Override
    public final TransformationMethod wrapTransformation(TransformationMethod method) {
        if (this.enabled) {
            if (method instanceof EmojiTransformation) {
                return method;
            }
            // A password transformation is returned as it is, without a wrapper.
            if (method instanceof PasswordTransformationMethod) {
                return method;
            }
            return new EmojiTransformation(method);
        }
        if (method instanceof EmojiTransformation) {
            // Disabling gives back the method that the wrapper held.
            return ((EmojiTransformation) method).original;
        }
        return method;
    }
}
