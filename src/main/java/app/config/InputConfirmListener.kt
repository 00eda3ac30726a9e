/*
 * When the dialog button is clicked, passes the input field's text to the callback with leading
 * and trailing whitespace removed.
 */
package app.config

import android.content.DialogInterface
import android.widget.EditText

class InputConfirmListener(
    private val input: EditText,
    private val callback: (String) -> Unit,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        callback(input.text.toString().trim())
    }
}
