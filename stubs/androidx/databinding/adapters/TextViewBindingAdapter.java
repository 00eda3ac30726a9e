// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data binding adapters): the
// android:text adapter, which leaves the view alone when the text is unchanged (so an edited
// field keeps its cursor).
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        CharSequence newText = text == null ? "" : text;
        boolean same = newText instanceof Spanned ? newText.equals(oldText) : TextUtils.equals(newText, oldText);
        if (!same) {
            view.setText(text);
        }
    }
}
