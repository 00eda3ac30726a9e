/*
 * Serves one of three RecyclerView lists, chosen by the mode that each public constructor fixes:
 * category names, image styles, or locales for a language picker. The items list and the extra
 * object are loosely typed, so each method casts them back by mode, and if the mode and the
 * contents don't match, the cast fails with ClassCastException at bind time. selectedIndex marks
 * the highlighted row. In language mode, extra must be the LanguageDialogFragment, whose
 * showAllLanguages flag picks the row layout when rows are created.
 */
package app.home

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.chat.MenuClickListener
import app.image.ImageGeneratorCallback
import app.image.ImageStyleHolder
import app.language.CompactLanguageHolder
import app.language.LanguageDialogFragment
import app.language.LanguageHolder
import app.language.LanguageItemClickListener
import app.recycler.RecyclerAdapterBase
import app.recycler.RecyclerViewHolderBase
import app.ui.callbacks.ClickHandler
import solmenia.app.chatgpt.databinding.CategoryItemBinding
import solmenia.app.chatgpt.databinding.ImageStyleItemBinding
import solmenia.app.chatgpt.databinding.LanguageItemBinding
import solmenia.app.chatgpt.databinding.LayoutLanguageBinding
import solmenia.app.chatgpt.model.ImageStyle
import java.util.Locale

/**
 * Adapter that serves three lists, selected by [mode]:
 *
 * - `0` — categories.
 * - `1` — image styles.
 * - `2` — the language picker.
 */
class ImageStyleAdapter private constructor(
    val mode: Int,
    val items: List<Any>,
    val extra: Any?,
    var selectedIndex: Int
) : RecyclerAdapterBase() {

    /** Creates the image-style adapter. */
    constructor(
        styles: ArrayList<ImageStyle>,
        listener: ImageGeneratorCallback
    ) : this(1, styles, listener, 0)

    /** Creates the categories adapter. */
    constructor(
        categories: ArrayList<String>,
        selectedPosition: Int,
        listener: SubCategoryListener
    ) : this(0, categories, listener, selectedPosition)

    /** Creates the language-picker adapter. */
    constructor(
        dialog: LanguageDialogFragment,
        languages: List<Locale>,
        selectedPosition: Int
    ) : this(2, languages, dialog, selectedPosition)

    /**
     * Every mode reports the full size of items, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = when (mode) {
        0 -> items.size
        1 -> items.size
        else -> items.size
    }

    /** Binds the item at [position] into [holder]. */
    override fun onBindViewHolder(holder: RecyclerViewHolderBase, position: Int) {
        when (mode) {
            0 -> {
                // A category row is marked selected only when its position equals selectedIndex,
                // so after selectedIndex changes the rows must be rebound for the highlight to
                // move.
                val categoryHolder = holder as PositionHolder
                val category = items[position] as String
                val isSelected = position == selectedIndex
                with(categoryHolder.binding) {
                    this.category = category
                    this.isSelected = isSelected
                }
                categoryHolder.binding.root.setOnClickListener(
                    ClickHandler(categoryHolder.adapter, 8, categoryHolder)
                )
            }
            1 -> {
                val style = items[position] as ImageStyle
                val imageStyleHolder = holder as ImageStyleHolder
                val adapter = imageStyleHolder.adapter
                with(imageStyleHolder.binding) {
                    this.style = style
                    // The selection is read from the holder's own adapter, which
                    // onCreateViewHolder set to this adapter. It is compared with adapterPosition
                    // rather than with the position argument.
                    this.isSelected = adapter.selectedIndex == imageStyleHolder.adapterPosition
                }
                imageStyleHolder.binding.root.setOnClickListener(
                    MenuClickListener(adapter, imageStyleHolder, style, 1)
                )
            }
            else -> {
                // Locales are shown by displayName, which is written in the device's default
                // locale; for example, Locale.FRENCH shows as French on an English device.
                val language = items[position] as Locale
                val isSelected = position == selectedIndex
                // Both holder types get the same two values. executePendingBindings applies them
                // at once instead of at the next frame, so the row is correct before it is drawn.
                if (holder is LanguageHolder) {
                    with(holder.binding) {
                        this.language = language.displayName
                        this.isSelected = isSelected
                        executePendingBindings()
                    }
                } else if (holder is CompactLanguageHolder) {
                    with(holder.binding) {
                        this.language = language.displayName
                        this.isSelected = isSelected
                        executePendingBindings()
                    }
                }
                // The click listener is attached for both holder kinds and receives this adapter,
                // the locale and the dialog.
                holder.itemView.setOnClickListener(
                    LanguageItemClickListener(this, holder, language, extra as LanguageDialogFragment)
                )
            }
        }
    }

    /** Inflates the item view for the current [mode]. */
    override fun onCreateViewHolder(
        parent: RecyclerView,
        viewType: Int
    ): RecyclerViewHolderBase {
        return when (mode) {
            0 -> {
                CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { PositionHolder(this, it) }
            }
            1 -> {
                ImageStyleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { ImageStyleHolder(this, it) }
            }
            else -> {
                val languageDialog = extra as LanguageDialogFragment
                // The full-list dialog uses LanguageItemBinding rows held by LanguageHolder, and
                // the short list uses LayoutLanguageBinding rows in CompactLanguageHolder.
                // onBindViewHolder matches on these holder types.
                if (languageDialog.showAllLanguages) {
                    LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        .let { LanguageHolder(it) }
                } else {
                    LayoutLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        .let { CompactLanguageHolder(it) }
                }
            }
        }
    }
}
