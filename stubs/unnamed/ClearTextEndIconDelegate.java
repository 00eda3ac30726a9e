// Stand-in for material's ClearTextEndIconDelegate: the clear-text end icon of a TextInputLayout
// (clicking it empties the field; the icon shows while the field has text).
package unnamed;

import android.view.View;
import android.widget.EditText;

public class ClearTextEndIconDelegate {
    public EditText editText;
    public View iconView;

    public void refreshIconState() {
        if (iconView != null) {
            boolean show = editText != null && editText.getText() != null && editText.getText().length() > 0;
            iconView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
