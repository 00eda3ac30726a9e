package unnamed

import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal object TypingHintAnimator {

    suspend fun animate(
        editText: EditText,
        fullText: String,
        counter: IntHolder,
        jobHolder: JobHolder
    ) {
        editText.setHint("")
        var idx = 0
        // One more character is shown every 100 ms, so a 20-character hint takes 2 s.
        fullText.forEach { _ ->
            idx++
            delay(100L)
            editText.setHint(fullText.substring(0, idx))
        }
        // The counter is shared across passes, so the animation stops after its third full pass.
        // The next pass is kept in jobHolder so callers can cancel it.
        counter.value++
        if (counter.value >= 3) return
        delay(1000L)
        if (counter.value < 3) {
            jobHolder.value = CoroutineScope(Dispatchers.Main).launch {
                animate(editText, fullText, counter, jobHolder)
            }
        }
    }
}
