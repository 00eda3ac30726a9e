/*
 * A Runnable that acts on the speech view model in one of two ways, chosen by caseId. Case 0
 * finishes the current utterance: it stops and destroys the recognizer, moves to THINKING and
 * sends the transcript when the send guard allows it. Any other caseId builds a fresh
 * SpeechRecognizer with a SpeechRecognitionListener in mode 1 and starts listening.
 */
package app.chat2

import android.speech.SpeechRecognizer
import app.language.SpeechRecognitionListener
import solmenia.app.chatgpt.model.ChatState

class ChatVoiceRecognizerTask(
    private val viewModel: SpeechChatViewModel,
    private val caseId: Int
) : Runnable {
    override fun run() {
        when (caseId) {
            0 -> {
                // Runs only when the busy flag is exactly false and the model is ready, so a null
                // busy flag counts as busy.
                if (viewModel.isRecognizerBusy.value == false && viewModel.isReady) {
                    val currentText = viewModel.partialText.value
                    if (!currentText.isNullOrEmpty()) {
                        viewModel.isRecognizerBusy.value = true
                        viewModel.setListening(false)
                        viewModel.chatState.value = ChatState.THINKING
                        viewModel.showPrompt.value = false
                        viewModel.updateStatus()
                        
                        viewModel.speechRecognizer.stopListening()
                        viewModel.speechRecognizer.destroy()
                        
                        // A null sendGuard skips the send, but the transcript is still cleared
                        // below.
                        if (viewModel.sendGuard?.invoke() == true) {
                            viewModel.sendMessage(
                                viewModel.partialText.value!!,
                                viewModel.defaultText
                            )
                        }
                        viewModel.partialText.value = ""
                    }
                }
            }

            else -> {
                val newRecognizer =
                    SpeechRecognizer.createSpeechRecognizer(viewModel.application.applicationContext)
                viewModel.speechRecognizer = newRecognizer
                newRecognizer.setRecognitionListener(
                    SpeechRecognitionListener(
                        viewModel, 1
                    )
                )
                viewModel.startListening()
            }
        }
    }
}
