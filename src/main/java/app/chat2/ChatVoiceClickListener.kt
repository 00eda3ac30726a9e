/*
 * Routes taps on the voice chat screen to the fragment and its view model, and the caseId fixed at
 * construction picks the action. Case 3 links the other helpers: the language dialog reports the
 * chosen Locale through ChatVoiceResultHandler case 2. When the dialog is dismissed, it runs
 * ChatVoiceDialogCallback case 0. Case 4 is a send-or-restart control that reads the partial
 * transcript and chat state to decide whether to send, restart recognition, or do nothing.
 */
package app.chat2

import android.view.View
import app.config.AppConstants
import app.language.LanguageDialogFragment
import util.PermissionUtils
import solmenia.app.chatgpt.model.ChatState
import solmenia.app.chatgpt.ui.activities.MainActivity
import solmenia.app.chatgpt.ui.fragments.voice.ChatVoiceFragment

class ChatVoiceClickListener(
    private val fragment: ChatVoiceFragment,
    private val caseId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseId) {
            // Cases 0 and 1 behave the same; both toggle listening.
            0 -> {
                fragment.toggleListening()
            }

            1 -> {
                fragment.toggleListening()
            }

            2 -> {
                fragment.initializeSpeech()
            }

            3 -> {
                // Pause if listening
                if (fragment.viewModel.chatState.value == ChatState.LISTENING) {
                    // Destroying the recognizer stops speech capture while the language dialog
                    // covers the screen.
                    fragment.viewModel.destroyRecognizer()
                }
        
                val currentLocale = fragment.viewModel.locale
                val languageDialog = LanguageDialogFragment(
                    fragment.availableLanguages,
                    currentLocale,
                    ChatVoiceResultHandler(fragment, 2),
                    false
                )
                languageDialog.onDismissCallback = ChatVoiceDialogCallback(fragment, 0)
                languageDialog.show(fragment.parentFragmentManager, languageDialog.tag)
            }

            4 -> {
                // While recognition is still initializing, a tap retries initialization instead of
                // sending.
                if (fragment.viewModel.chatState.value == ChatState.INITIALIZING) {
                    fragment.initializeSpeech()
                } else {
                    val currentText =
                        fragment.viewModel.partialText.value
                    if (!currentText.isNullOrEmpty() && fragment.viewModel.chatState.value == ChatState.LISTENING) {
                        // A non-empty transcript while listening counts as a finished utterance.
                        // The recognizer is torn down, the state moves to THINKING and the
                        // recognizer is flagged busy before any send is tried.
                        fragment.viewModel.destroyRecognizer()
                        fragment.viewModel.chatState.value = ChatState.THINKING
                        fragment.viewModel.showPrompt.value = false
                        fragment.viewModel.updateStatus()

                        fragment.viewModel.setListening(false)
                        fragment.viewModel.isRecognizerBusy.value = true

                        if (fragment.canSend()) {
                            if (!PermissionUtils.isPermissionGranted(AppConstants.RECORD_AUDIO)) {
                                (fragment.activityCallback as MainActivity?)?.requestMicrophonePermission()
                            } else {
                                fragment.viewModel.sendMessage(
                                    fragment.viewModel.partialText.value!!,
                                    fragment.viewModel.defaultText
                                )
                            }
                        }
                        // The transcript is cleared whether or not a message was sent, including
                        // when canSend() is false or the microphone permission had to be
                        // requested.
                        fragment.viewModel.partialText.value = ""
                    } else {
                        val text = fragment.viewModel.partialText.value
                        // Restarts unless the state is LISTENING with an empty transcript. For
                        // example, LISTENING with "" does nothing, while THINKING with ""
                        // restarts.
                        if (!text.isNullOrEmpty() || fragment.viewModel.chatState.value != ChatState.LISTENING) {
                            fragment.restartListening()
                        }
                    }
                }
            }

            else -> {
                fragment.restartListening()
            }
        }
    }
}
