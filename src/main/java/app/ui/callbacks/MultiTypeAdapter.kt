/*
 * Drives one RecyclerView list whose kind, from eight constants, is chosen by `type` at
 * construction. Creation (`h`) inflates the layout for that kind. Binding (`g`) fills in data from
 * the shared `items` list and attaches a ClickHandler with the code for that kind, so a tap comes
 * back through ClickHandler into `callback`. `items` must hold the element type each kind casts
 * to, such as String, Compose or Suggestion, or binding throws. Any `type` outside the constants
 * is created and bound as ImageExample previews.
 */
package app.ui.callbacks

import I0.L_2
import I0.l0_2
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.chat.QuestionViewHolder
import app.ui.commonquestion.CommonQuestionFragmentCallback
import app.ui.commonquestion.CommonQuestionViewHolder
import app.ui.commonquestion.QuestionRowViewHolder
import app.ui.commonquestion.SectionHeaderViewHolder
import app.compose.ComposeViewHolder
import solmenia.app.chatgpt.databinding.BaseComposeItemBinding
import solmenia.app.chatgpt.databinding.IconTitleItemBinding
import solmenia.app.chatgpt.databinding.ImageGeneratorItemBinding
import solmenia.app.chatgpt.databinding.ImageItemBinding
import solmenia.app.chatgpt.databinding.ImagePreviewBinding
import solmenia.app.chatgpt.databinding.ImageTitleBinding
import solmenia.app.chatgpt.databinding.QuestionBinding
import solmenia.app.chatgpt.databinding.QuestionRowBinding
import solmenia.app.chatgpt.databinding.SuggestionItemBinding
import solmenia.app.chatgpt.databinding.TitleTextBinding
import solmenia.app.chatgpt.model.CommonQuestionSubCategory
import solmenia.app.chatgpt.model.Compose
import solmenia.app.chatgpt.model.ImageGenerator
import solmenia.app.chatgpt.model.Suggestion
import app.home.CategoryViewHolder
import app.home.SubCategoryListener
import app.home.SuggestionViewHolder
import app.image.HistoryFragmentCallback
import app.image.ImageGeneratorViewHolder
import app.image.PromptViewHolder
import java.util.Locale
import app.ui.ImageExample

/**
 * QUESTION, MIXED and COMPOSE have no secondary constructor, so those lists use this primary
 * constructor with the constant passed explicitly.
 */
class MultiTypeAdapter(
  val items: ArrayList<Any>,
  val callback: (Any?) -> Unit,
  val type: Int
) : L_2() {

  companion object {
    const val IMAGE = 0
    const val QUESTION = 1
    const val COMMON_QUESTION = 2
    const val MIXED = 3
    const val COMPOSE = 4
    const val CATEGORY = 5
    const val SUGGESTION = 6
    const val IMAGE_GENERATOR = 7
  }

  constructor(imagePaths: ArrayList<Any>, callback: (Any?) -> Unit) : this(imagePaths, callback, IMAGE)
  constructor(subCategories: ArrayList<Any>, callback: SubCategoryListener) : this(subCategories, callback, CATEGORY)
  constructor(items: ArrayList<Any>, callback: CommonQuestionFragmentCallback) : this(
    items = items,
    callback = callback,
    type = COMMON_QUESTION
  )

  /**
   * `ignore` is never read. It only gives this overload a different signature from the
   * two-argument SubCategoryListener constructor, which builds a CATEGORY adapter.
   */
  constructor(suggestions: ArrayList<Any>, callback: SubCategoryListener, ignore: Byte) : this(
    items = suggestions, callback = callback, type = SUGGESTION
  )

  constructor(items: ArrayList<Any>, callback: HistoryFragmentCallback) : this(
    items = items,
    callback = callback,
    type = IMAGE_GENERATOR
  )

  /**
   * Only MIXED reports its own view types. Every other type returns whatever the superclass gives,
   * and `h` ignores `viewType` for those types.
   */
  override fun c(position: Int): Int {
    return when (type) {
      MIXED -> {
        // String entries are section headers (view type 0), the rest are sub-categories (view type 1)
        if (items[position] is String) 0 else 1
      }

      else -> super.c(position)
    }
  }

  /**
   * Every branch returns `items.size`, so the row count is always the list length, whatever the
   * type.
   */
  override fun a(): Int {
    return when (type) {
      IMAGE -> {
        items.size
      }
      QUESTION -> {
        items.size
      }
      COMMON_QUESTION -> {
        items.size
      }
      MIXED -> {
        items.size
      }
      COMPOSE -> {
        items.size
      }
      CATEGORY -> {
        items.size
      }
      SUGGESTION -> {
        items.size
      }
      IMAGE_GENERATOR -> {
        items.size
      }
      else -> items.size
    }
  }

  override fun g(holder: l0_2, position: Int) {
    when (type) {
      IMAGE -> {
        (holder as ImageViewHolder).apply {
          binding.setImagePath(items[position] as String)
          // Only the delete button gets a listener, not the whole row. Code 0 passes the holder so
          // ClickHandler can read its `d()` value.
          binding.btnDelete.setOnClickListener(ClickHandler(adapter, 0, this))
        }
      }

      QUESTION -> {
        (holder as QuestionViewHolder).apply {
          binding.setQuestion(items[position] as String)
          // Code 4 passes the question String itself, so a tap hands the text straight to the
          // callback.
          binding.root.setOnClickListener(ClickHandler(adapter, 4, items[position] as String))
        }
      }

      COMMON_QUESTION -> {
        (holder as QuestionRowViewHolder).apply {
          val question = (items[position] as String)
          binding.setQuestion(question)
          // Alternate row colors between even and odd positions
          binding.setBackgroundColor(
            I.j.b(
              binding.root.context,
              if (d() % 2 == 0) {
                2131034146
              } else {
                2131034147
              }
            )
          )

          // The divider uses the same `d()` parity as the background, so the two colours always
          // change together.
          binding.setDivideLineColor(
            I.j.b(
              binding.root.context,
              if (d() % 2 == 0) {
                2131034281
              } else {
                2131034282
              }
            )
          )

          binding.root.setOnClickListener(ClickHandler(adapter, 5, question))
        }
      }

      MIXED -> {
        // In MIXED mode, an entry that is neither a String nor a CommonQuestionSubCategory is left
        // unbound.
        if (items[position] is String) {
          (holder as SectionHeaderViewHolder).binding.setTitle(items[position] as String)
        } else if (items[position] is CommonQuestionSubCategory) {
          val category = items[position] as CommonQuestionSubCategory
          (holder as CommonQuestionViewHolder).apply {
            val title = category.title
            // Drawable names come from the title. For example, "Health - Care" becomes "health -
            // care", then "health_-_care", then "ic_health___care". Each space and each hyphen
            // becomes its own underscore.
            var iconId = "ic_${title.lowercase(Locale.US).replace(" ", "_").replace("-", "_")}"
            // The title "History" would map to "ic_history". It is renamed here, and CATEGORY rows
            // below apply the same override.
            if (iconId == "ic_history") {
              iconId = "ic_history_common_questions"
            }

            binding.setIcon(iconId)
            binding.setTitle(title)
            // Code 6 gets the holder rather than the item, so ClickHandler looks the item up again
            // in `items` at click time.
            binding.root.setOnClickListener(ClickHandler(adapter, 6, this))
          }
        }
      }

      COMPOSE -> {
        (holder as ComposeViewHolder).apply {
          binding.setCompose(items[position] as Compose)
          binding.root.setOnClickListener(ClickHandler(adapter, 7, this))
        }
      }

      CATEGORY -> {
        (holder as CategoryViewHolder).apply {
          // Category entries are plain Strings. The same name-to-drawable rule is applied to the
          // String itself.
          var iconId = "ic_${
            (items[position] as String).lowercase(
              Locale.US
            ).replace(" ", "_").replace("-", "_")
          }"
          if (iconId == "ic_history") {
            iconId = "ic_history_common_questions"
          }

          binding.setIcon(iconId)
          binding.setTitle((items[position] as String))
          binding.root.setOnClickListener(ClickHandler(adapter, 9, this))
        }
      }

      SUGGESTION -> {
        (holder as SuggestionViewHolder).apply {
          binding.setItem(items[position] as Suggestion)
          binding.setIconResourceId(
            when (d()) {
              0 -> 2131624100
              1 -> 2131623997
              else -> 2131624005
            }
          )

          binding.root.setOnClickListener(ClickHandler(adapter, 10, this))
        }
      }

      IMAGE_GENERATOR -> {
        (holder as ImageGeneratorViewHolder).apply {
          binding.setViewModel(items[position] as ImageGenerator)
          // `this@apply` is the ImageGeneratorViewHolder. ClickHandler reads `c()` from it when
          // the row is clicked.
          binding.root.setOnClickListener(ClickHandler(adapter, 11, this@apply))
        }
      }

      else -> {
        (holder as PromptViewHolder).apply {
          // This branch matches the PromptViewHolder created by `h`'s fallback, so any unknown
          // type expects ImageExample items.
          binding.setViewModel(items[position] as ImageExample)
          // Code 12 passes the ImageExample item directly rather than the holder, so the callback
          // receives the model object.
          binding.root.setOnClickListener(ClickHandler(adapter, 12, items[position] as ImageExample))
        }
      }
    }
  }

  /**
   * Inflates the item layout that matches this adapter's type and wraps it in its view holder.
   */
  override fun h(parent: RecyclerView, viewType: Int): l0_2 {
    // For MIXED, view type 0 creates the section-header holder and any other value creates the
    // sub-category holder. This matches the 0/1 values that `c` returns for String and non-String
    // entries.
    return when (type) {
      IMAGE -> {
        ImageViewHolder(this, ImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      }

      QUESTION -> {
        QuestionViewHolder(this, QuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      }

      COMMON_QUESTION -> {
        QuestionRowViewHolder(this, QuestionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      }

      MIXED -> {
        if (viewType == 0) {
          SectionHeaderViewHolder(TitleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
          CommonQuestionViewHolder(this, ImageTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
      }

      COMPOSE -> {
        ComposeViewHolder(this, BaseComposeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      }

      CATEGORY -> {
        CategoryViewHolder(this, IconTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      }

      SUGGESTION -> {
        SuggestionViewHolder(this, SuggestionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      }

      IMAGE_GENERATOR -> {
        ImageGeneratorViewHolder(
          this,
          ImageGeneratorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
      }

      else -> PromptViewHolder(
        this,
        ImagePreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      )
    }
  }
}
