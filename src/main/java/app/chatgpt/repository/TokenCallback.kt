/*
 * Resumes a suspended coroutine with the field a of the b_2 response it receives. All three
 * branches of the type switch run the same code, so the value of type does not change the outcome.
 */
package app.chatgpt.repository

import V4.b_2
import W8.j
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class TokenCallback(
    private val continuation: j<String>,
    private val type: Int,
) : Function1<b_2, Unit> {

    override fun invoke(response: b_2) {
        when (type) {
            0 -> {
                try {
                    val token = response.a
                    continuation.resume(token)
                } catch (e: Exception) {
                    // resumeWithException is tried only while the continuation is still active. An
                    // exception raised after it was already resumed or cancelled is dropped.
                    if (continuation.isActive) {
                        continuation.resumeWithException(e)
                    }
                }
            }

            1 -> {
                try {
                    val token = response.a
                    continuation.resume(token)
                } catch (e: Exception) {
                    if (continuation.isActive) {
                        continuation.resumeWithException(e)
                    }
                }
            }

            else -> {
                try {
                    val token = response.a
                    continuation.resume(token)
                } catch (e: Exception) {
                    if (continuation.isActive) {
                        continuation.resumeWithException(e)
                    }
                }
            }
        }
    }
}
