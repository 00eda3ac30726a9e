/*
 * Lets the keyboard's Done action submit an input dialog: it passes the trimmed text to the
 * callback, dismisses the dialog and returns true to consume the action. Any other action returns
 * false and keeps default handling.
 */
package app.config

import android.app.AlertDialog
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

class InputSubmitListener(
    private val input: EditText,
    private val callback: (String) -> Unit,
    private val dialog: AlertDialog,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            callback(input.text.toString().trim())
            dialog.apply { dismiss() }
            true
        } else false
    }
}
