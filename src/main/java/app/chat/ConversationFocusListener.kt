/*
 * Reacts to focus changes on input views across several screens, with the action id deciding what
 * the untyped target is cast to. Each id must therefore be paired with an object of the matching
 * type, or the cast throws ClassCastException. The chat, compose and image-generator ids hide the
 * keyboard when focus is lost and update view-model LiveData flags from the input text. The home
 * id publishes a focus color, and the remaining ids drive toggle items or controllers.
 */
package app.chat

import android.os.Handler
import android.os.Looper
import android.view.View
import app.ui.toggle.ToggleController
import app.ui.toggle.ToggleableItem
import app.util.AndroidUtils
import app.util.ContextColorCompat
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment
import solmenia.app.chatgpt.ui.fragments.compose.ComposeFragment
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment
import solmenia.app.chatgpt.ui.fragments.image.ImageGeneratorFragment

class ConversationFocusListener(val target: Any, val actionId: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when(actionId) {
            0 -> {
                val fragment = target as ChatConversationFragment
                if (!hasFocus) {
                    AndroidUtils.hideKeyboardForFragment(fragment)
                }
                else {
                    // On gaining focus, ChatScrollRunnable id 2 is posted to run after 200 ms, and
                    // it calls scrollToBottom.
                    Handler(Looper.getMainLooper()).postDelayed(ChatScrollRunnable(fragment, 2), 200)
                }
            }
            1 -> {
                val fragment = target as ComposeFragment
                if (!hasFocus) {
                    AndroidUtils.hideKeyboardForFragment(fragment)
                    fragment.viewModel.isIdle.value = true
                    fragment.viewModel.isBusy.value = false
                }
                else {
                    // While focused, isIdle and isBusy are always opposite: empty text gives idle
                    // true and busy false, and any text gives the reverse. Losing focus forces
                    // idle whatever the text.
                    fragment.viewModel.isIdle.value = fragment.binding.edittextInput.text.toString().length == 0
                    fragment.viewModel.isBusy.value = fragment.binding.edittextInput.text.toString().length > 0
                }
                fragment.viewModel.isFailed.value = hasFocus
            }
            2 -> {
                val fragment2 = target as HomeFragment
                // indexLiveData receives a resolved color int, not a resource id: the accent color
                // while focused and gray otherwise.
                fragment2.viewModel.indexLiveData.value = ContextColorCompat.getColor(fragment2.requireContext(), (if (hasFocus) R.color.colorAccent else R.color.colorTextGray))
            }
            3 -> {
                val fragment3 = target as ImageGeneratorFragment
                if (!hasFocus) {
                    AndroidUtils.hideKeyboardForFragment(fragment3)
                    fragment3.viewModel.isEmptyInput.value = true
                }
                else {
                    // Only while focused is empty input read from the live text; losing focus sets
                    // it true even if text remains.
                    fragment3.viewModel.isEmptyInput.value = fragment3.binding.edittextInput.text.length == 0
                }
                fragment3.viewModel.isFocused.value = hasFocus
            }
            4 -> {
                val item = target as ToggleableItem
                // Re-applies the item's current checked state without changing it.
                item.setChecked(item.isChecked)
            }
            else -> {
                val controller = target as ToggleController
                // Every id above 4 treats the target as a ToggleController. On focus loss it is
                // refreshed first, then unchecked, and its dirty flag is cleared.
                controller.focused = hasFocus
                controller.refresh()
                if (!hasFocus) {
                    controller.setChecked(false)
                    controller.dirty = false;
                }
            }
        }
    }
}
