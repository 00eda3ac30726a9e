/*
 * Dialog button listener that reads the EditText when clicked, trims surrounding whitespace and
 * passes the result to the callback. The button index is never checked, so every button this
 * listener is attached to reports the text.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import android.content.DialogInterface;
import android.widget.EditText;

public final class InputDialogClickListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final Function1 callback;

    public InputDialogClickListener(EditText editText, Function1 listener) {
        this.editText = editText;
        this.callback = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int index) {
        // Input made only of whitespace arrives at the callback as an empty string.
        String trimmedText = StringsKt.trim((CharSequence) this.editText.getText().toString()).toString();
        this.callback.invoke(trimmedText);
    }
}
