/*
 * Waits 20 ms, then passes status followed by suffix as one string to partialText.
 */
package app.chat2

import kotlinx.coroutines.delay

internal suspend fun SpeechChatViewModel.delayedStatusUpdate(
    status: String,
    suffix: String,
) {
    delay(20L)
        partialText.k(
            "$status$suffix",
        )
}
