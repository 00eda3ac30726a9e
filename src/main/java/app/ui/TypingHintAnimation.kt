/*
 * Animates an EditText hint as if typed, then chains further runs of the same hint. Each run
 * clears the hint, reveals one character per typeDuration and advances the shared index. If the
 * index is still below hintsSize after a one-second pause, a new coroutine on the main dispatcher
 * repeats the animation, and its Job is stored in lastHintJob so that it can be cancelled.
 */
package app.ui

import android.widget.EditText
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun TypingHintAnimation(
    editText: EditText,
    hint: String,
    hintIndex: Ref.IntRef,
    hintsSize: Int,
    typeDuration: Long,
    lastHintJob: Ref.ObjectRef<Job?>
) {
    editText.hint = ""
    // Reveal the hint one character at a time
    for (i in 0 until hint.length) delay(typeDuration).also { editText.hint = hint.substring(0, i + 1) }
    hintIndex.element++
    if (hintIndex.element < hintsSize) {
        delay(1000)
        // The index lives in a shared reference, so it is checked again after the delay.
        if (hintIndex.element < hintsSize) {
            // Example: with hintsSize 3 and the index starting at 0, the animation runs three
            // times before the index reaches 3 and the chain stops.
            lastHintJob.element = CoroutineScope(Dispatchers.Main).launch {
                TypingHintAnimation(
                    editText,
                    hint,
                    hintIndex,
                    hintsSize,
                    typeDuration,
                    lastHintJob
                )
            }
        }
    }
}
