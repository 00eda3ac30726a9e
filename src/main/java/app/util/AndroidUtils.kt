/*
 * Stateless extension helpers over Android system services and resources; each reads the
 * receiver's current state and acts or returns at once, keeping nothing between calls.
 */
package app.util

import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Paint
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import i.h_2
import p0.z_2
import I.j
import java.nio.charset.Charset

fun z_2.hideKeyboard() {
    // Returns quietly when P or e() is null, so the call then does nothing.
    val view = P ?: return
    val activity = e() ?: return
    activity.hideKeyboard(view)
}

fun h_2.hideKeyboard(currentView: View) {
    val inputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(currentView.windowToken, 0)
}


fun h_2.showKeyboard() {
    // The keyboard is requested only for a focused view; with nothing focused the call does
    // nothing.
    if (currentFocus != null) {
        val methodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        methodManager.showSoftInput(currentFocus, InputMethodManager.SHOW_IMPLICIT)
    }
}


fun EditText.measureTextWidth(): Float {
    // A fresh Paint copies only the text size, so the EditText's typeface and letter spacing are
    // not reflected in the width.
    val paint = Paint()
    paint.textSize = textSize
    val text = text.toString()
    return paint.measureText(text)
}

fun Context.hasPermission(permission: String): Boolean {
    return j.a(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}

fun Context.isDarkMode(): Boolean {
    return with(resources.configuration) {
        (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}

fun Context.getClipboardText(): String? {
    var text: String? = null

    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    // Only the first clip item is read; no clip, or an item without text, gives null.
    val item = clipboard.primaryClip?.getItemAt(0)
    text = item?.text?.toString()

    return text
}

fun String.decodeBase64(): String {
    // Base64.decode throws IllegalArgumentException on malformed input, and this function passes
    // it on.
    return Base64.decode(this, Base64.DEFAULT).toString(Charset.forName("UTF-8"))
}
