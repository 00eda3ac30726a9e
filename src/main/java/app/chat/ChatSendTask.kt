/*
 * Prepares a ChatViewModel for a send and starts it. Whatever the mode, it sets the sending,
 * streaming and loading states to true, replaces the suggestions with an empty list, and launches
 * one send coroutine in the view model's scope. Mode 0 sends the input's url, 1 sends its prompt,
 * 2 sends both, and any other value uses the url fallback.
 */
package app.chat

import solmenia.app.chatgpt.model.ChatInputData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ChatSendTask(
    private val mode: Int,
    private val viewModel: ChatViewModel,
    private val inputData: ChatInputData,
) : Runnable {
    override fun run() {
        // Any mode outside 0 to 2 lands in the fallback branch, so an unexpected value still sends
        // by url.
        when (mode) {
            0 -> {
                val url = inputData.url
                viewModel.sendingState.value = true
                viewModel.streamingState.value = true
                viewModel.loadingState.value = true
                viewModel.suggestionsState.value = ArrayList()
                // Assigning sendJob only replaces the previous reference; nothing here cancels a
                // job that is still running.
                viewModel.sendJob = viewModel.viewModelScope.launch {
                    sendWithUrl(viewModel, url)
                }
            }
            1 -> {
                val prompt = inputData.prompt
                viewModel.sendingState.value = true
                viewModel.streamingState.value = true
                viewModel.loadingState.value = true
                viewModel.suggestionsState.value = ArrayList()
                viewModel.sendJob = viewModel.viewModelScope.launch {
                    sendWithPrompt(viewModel, prompt)
                }
            }
            2 -> {
                val url = inputData.url
                val prompt = inputData.prompt

                viewModel.sendingState.value = true
                viewModel.streamingState.value = true
                viewModel.loadingState.value = true
                viewModel.suggestionsState.value = ArrayList()

                viewModel.sendJob = viewModel.viewModelScope.launch { sendWithPromptAndUrl(prompt, url, viewModel) }
            }
            else -> {
                val url = inputData.url

                viewModel.sendingState.value = true
                viewModel.streamingState.value = true
                viewModel.loadingState.value = true
                viewModel.suggestionsState.value = ArrayList()

                viewModel.sendJob = viewModel.viewModelScope.launch { sendWithUrlFallback(viewModel, url) }
            }
        }
    }
}
