/*
 * Cancels the coroutine Job held in a shared reference whenever the text changes, leaving the
 * reference set. The before and after callbacks do nothing.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class TextChangeWatcher(
    private val histories: Ref.ObjectRef<*>
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    /**
     * A null element is skipped, and a non-Job element makes the cast throw.
     */
    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        (histories.element as Job?)?.cancel(null)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
