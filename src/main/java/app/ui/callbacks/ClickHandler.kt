/*
 * Dispatches every click in these lists and screens through a single View.OnClickListener that
 * branches on an integer code fixed at construction. The code decides what `owner` is cast to (the
 * object that reacts) and what `target` is cast to (the clicked holder, item or Context). Binding
 * code creates one instance per view, and most codes forward a value to the owner's `callback`.
 * The code must match the owner and target types: a wrong pairing is only caught as a
 * ClassCastException when the view is tapped.
 */
package app.ui.callbacks

import analytics.AnalyticsProvider
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.chat.ConversationListFragment
import com.google.android.gms.internal.measurement.B2_2
import app.ui.commonquestion.CommonQuestionViewHolder
import app.compose.ComposeViewHolder
import app.config.LanguageRepository
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.model.CommonQuestionSubCategory
import solmenia.app.chatgpt.model.Conversation
import solmenia.app.chatgpt.model.Language
import solmenia.app.chatgpt.ui.fragments.newfeature.InputNewFeatureFragment
import app.home.CategoryViewHolder
import app.home.ImageStyleAdapter
import app.home.PositionHolder
import app.home.SuggestionViewHolder
import app.image.ImageGeneratorViewHolder
import app.language.FragmentItemHolder
import app.language.ItemListFragment
import app.language.LanguageFragment
import app.ui.ImageExample
import app.util.AndroidUtils

class ClickHandler(
  val owner: Any,
  val type: Int,
  val target: Any
) : View.OnClickListener {
  /**
   * `v` is ignored, so the result depends only on `type`, `owner` and `target`, which never change
   * after construction.
   */
  override fun onClick(v: View?) {
    when (type) {
      0 -> {
        (owner as MultiTypeAdapter).apply {
          val viewHolder = (target as ImageViewHolder)
          // The holder's `d()` value goes first to the callback and then to `f`, in that order.
          this.callback.invoke(viewHolder.d())
          f(viewHolder.d())
        }
      }

      1 -> {
        (owner as Language).apply {
          val fragment = (target as LanguageFragment)
          val languageRepository = LanguageRepository
          val languages = languageRepository.languages
          // The new language is stored before the voice check, so `getLanguageKey()` below already
          // returns the new key.
          languageRepository.setLanguageByCode(key)
          // The prefix test is case-sensitive. For example, with key "fr" and voice code "en-US"
          // the test fails, so the voice is reset to the TTS code. A voice code of "fr-CA" would
          // be kept.
          if (!languageRepository.getVoiceCode()
              .startsWith(prefix = languageRepository.getLanguageKey(), ignoreCase = false)
          ) {
            languageRepository.setVoiceCode(languageRepository.getTtsCode())
          }
          fragment.listener(this)
          // The event is logged with an empty Bundle and a null second argument.
          val eventName = B2_2.h(40, 34, 0, "zz_manually_change_output_language", "substring(...)")
          val bundle = Bundle()
          val application = ChatGPTApplication.instance
          AnalyticsProvider.getInstance().firebaseAnalytics.a.f(bundle, null, eventName, false)
          // The listener already has the language. Then, 200 ms later on the main thread, the
          // fragment runs `onSelectSuccess()`.
          Handler(Looper.getMainLooper()).postDelayed({
            fragment.onSelectSuccess()
          }, 200)
        }
      }

      2 -> {
        (owner as ItemListFragment).apply {
          val fragment = this
          val holder = (target as FragmentItemHolder)
          fragment.listener(holder.d())
          fragment.R()
        }
      }

      3 -> {
        (owner as ConversationListFragment).apply {
          val conversation = target as Conversation
          // The file list for the conversation's id is looked up before the selection is reported,
          // so `onItemSelected` gets both together.
          val list = viewModel.repository.selectedFileList(conversation.id)
          onItemSelected(conversation, list)
          R()
        }
      }

      // Codes 4 and 5 behave the same: the clicked String goes to the callback unchanged.
      4 -> {
        (owner as MultiTypeAdapter).apply {
          (callback)((target as String))
        }
      }

      5 -> {
        (owner as MultiTypeAdapter).apply {
          (callback)((target as String))
        }
      }

      6 -> {
        (owner as MultiTypeAdapter).apply {
          val clicked = target as CommonQuestionViewHolder
          // The holder's `d()` value indexes `items`. Only a CommonQuestionSubCategory reaches the
          // callback; any other entry, such as a String header, is ignored.
          if (items[clicked.d()] is CommonQuestionSubCategory) {
            callback((items[clicked.d()] as CommonQuestionSubCategory))
          }
        }
      }

      7 -> {
        (owner as MultiTypeAdapter).apply {
          (callback)((target as ComposeViewHolder).c())
        }
      }

      8 -> {
        (owner as ImageStyleAdapter).apply {
          val clickListener = this
          val positionHolder = (target as PositionHolder)
          clickListener.callback(positionHolder.d())
          // The old selection is saved before it is overwritten, so both the new row and the old
          // row can be refreshed.
          val oldPosition = clickListener.selectedPosition
          clickListener.selectedPosition = positionHolder.d()
          // Refresh the newly selected item, then the previously selected one
          clickListener.e(clickListener.selectedPosition)
          clickListener.e(oldPosition)
        }
      }

      9 -> {
        (owner as MultiTypeAdapter).apply {
          (callback)((target as CategoryViewHolder).d())
        }
      }

      10 -> {
        (owner as MultiTypeAdapter).apply {
          (callback)((target as SuggestionViewHolder).d())
        }
      }

      11 -> {
        (owner as MultiTypeAdapter).apply {
          (callback)((target as ImageGeneratorViewHolder).c())
        }
      }

      12 -> {
        (owner as MultiTypeAdapter).apply {
          val item = (target as ImageExample)
          callback(item)
        }
      }

      else -> {
        (owner as InputNewFeatureFragment).apply {
          // Any code other than 0–12 lands here, so `target` must be a Context. The text from
          // `readText` replaces the input. The state is then updated with both trimmed fields and
          // `false`.
          val context = target as Context
          binding.edittextInput.setText(AndroidUtils.readText(context))
          viewModel.updateState(
            binding.edittextInput.text.trim().toString(),
            binding.edittextQuestion.text.trim().toString(),
            false
          )
        }
      }
    }
  }


}
