/*
 * Types a string into an EditText hint one character every 100 ms, then repeats after a one-second
 * pause until the shared counter reaches 3. Each repeat runs as a new Main coroutine stored in
 * jobHolder.
 */
package unnamed

import android.widget.EditText
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal object TypingHintAnimator {

    suspend fun animate(
        editText: EditText,
        fullText: String,
        counter: Ref.IntRef,
        jobHolder: Ref.ObjectRef<Job?>
    ) {
        editText.setHint("")
        var idx = 0
        fullText.forEach { _ ->
            idx++
            delay(100L)
            editText.setHint(fullText.substring(0, idx))
        }
        // The counter counts completed passes, so the third pass returns here.
        counter.element++
        if (counter.element >= 3) return
        delay(1000L)
        if (counter.element < 3) {
            jobHolder.element = CoroutineScope(Dispatchers.Main).launch {
                animate(editText, fullText, counter, jobHolder)
            }
        }
    }
}
