// Stand-in for material's PasswordToggleEndIconDelegate: the show/hide-password end icon of a
// TextInputLayout; its icon is checked while the text is shown.
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.widget.Checkable;
import android.widget.EditText;

public class PasswordToggleDelegate {
    public EditText textView;
    public Checkable iconView;

    public void refreshIconState() {
        if (iconView != null && textView != null) {
            iconView.setChecked(!(textView.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
