/*
 * One RecyclerView adapter serving three bottom sheets. Each public constructor fixes a mode code
 * and an owner type: 0 for LanguageFragment with Language rows, 1 for ItemListFragment with
 * MenuAction rows, and 2 for ConversationListFragment with a mixed list. In mode 2, String items
 * become section titles and every other item is bound as a Conversation. Each bind casts the owner
 * and the item to the types of its mode and attaches a fresh click listener for that row.
 */
package app.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.ConversationListFragment
import app.chat.ConversationViewHolder
import app.chat.MenuClickListener
import app.chat.TitleViewHolder
import app.config.AIModel
import app.ui.callbacks.ClickHandler
import app.util.StringUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.databinding.ConversationItemBinding
import solmenia.app.chatgpt.databinding.LanguageItemBinding
import solmenia.app.chatgpt.databinding.MenuItemBindingBase
import solmenia.app.chatgpt.databinding.TitleTextBinding2
import solmenia.app.chatgpt.model.Conversation
import solmenia.app.chatgpt.model.Language
import solmenia.app.chatgpt.model.MenuAction

/**
 * items is untyped, so a list holding the wrong element type only fails when a row is bound.
 */
class ItemListAdapter private constructor(val type: Int, val items: ArrayList<*>, val owner: BottomSheetDialogFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    constructor(owner: LanguageFragment, languages: ArrayList<Language>) : this(0, languages, owner)
    constructor(owner: ItemListFragment, actions: ArrayList<MenuAction>) : this(1, actions, owner)
    constructor(owner: ConversationListFragment, items: ArrayList<Any>) : this(2, items, owner)

    /**
     * All branches return the same size, so the count never depends on the mode.
     */
    override fun getItemCount(): Int {
        return when (type) {
            0 -> items.size
            1 -> items.size
            2 -> items.size
            else -> {
                items.size
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (type) {
            2 -> {
                // Mode 2 view types: 0 for a String title, 1 for anything else, such as a
                // Conversation.
                if (items[position] is String) {
                    0
                } else {
                    1
                }
            }
            else -> {
                // Modes 0 and 1 keep the default view type, so each of them uses a single holder
                // type.
                super.getItemViewType(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            0 -> {
                LanguageViewHolder(owner as LanguageFragment, LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            1 -> {
                FragmentItemHolder(owner as ItemListFragment, MenuItemBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                // Any view type other than 0 gets a ConversationViewHolder.
                if (viewType == 0) {
                    TitleViewHolder(TitleTextBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
                } else {
                    ConversationViewHolder(owner as ConversationListFragment, ConversationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                val holder: LanguageViewHolder = holder as LanguageViewHolder
                val language: Language = items[position] as Language
                // currentLanguage is read once when the LanguageFragment is built, so a row shows
                // as selected only if its localizedName matched the language at that moment.
                val isSelected: Boolean = language.localizedName == (owner as LanguageFragment).currentLanguage
                holder.binding.language = language.localizedName
                holder.binding.isSelected = isSelected
                // The listener is replaced on every bind, so a recycled row always reports its
                // current Language.
                holder.binding.root.setOnClickListener(ClickHandler(language, 1, holder.owner))
            }
            1 -> {
                val holder: FragmentItemHolder = holder as FragmentItemHolder
                val item: MenuAction = items[position] as MenuAction
                holder.binding.item = item
                // The menu listener gets the holder, not the MenuAction, so the action is looked
                // up from the holder when clicked.
                holder.binding.root.setOnClickListener(ClickHandler(holder.owner, 2, holder))
            }
            else -> {
                // Uses the same String test as getItemViewType, so the cast below matches the
                // holder built for this row.
                if (getItemViewType(position) == 0) {
                    val holder: TitleViewHolder = holder as TitleViewHolder
                    val item: String = items[position] as String
                    holder.binding.title = item
                } else {
                    val holder: ConversationViewHolder = holder as ConversationViewHolder
                    // Any non-String item in mode 2 must be a Conversation, or this cast throws.
                    val conversation: Conversation = items[position] as Conversation
                    holder.binding.conversation = conversation
                    val fragment: ConversationListFragment = holder.owner as ConversationListFragment
                    // Reads isSelectable at bind time, so the list must be rebound after that flag
                    // changes for the action button to update.
                    holder.binding.isShowAction = fragment.isSelectable
                    val modelName: String? = conversation.model
                    // Picks the model icon by comparing the stored model name with AIModel names.
                    // For example, a name equal to AIModel.GEMINI_1_5_FLASH.name gets
                    // ic_gemini_icon.
                    if (StringUtils.isEqual(modelName, AIModel.GPT_3_5.name)) {
                        holder.binding.imageModelResId = R.drawable.ic_model_gpt
                    } else if (StringUtils.isEqual(modelName, AIModel.GPT_4.name)) {
                        holder.binding.imageModelResId = R.drawable.ic_model_gpt4
                    } else if (StringUtils.isEqual(modelName, AIModel.GEMINI_1_0_PRO.name)
                        || StringUtils.isEqual(modelName, AIModel.GEMINI_1_5_FLASH.name)
                    ) {
                        holder.binding.imageModelResId = R.mipmap.ic_gemini_icon
                    } else if (StringUtils.isEqual(modelName, AIModel.GEMINI_1_5_PRO.name)) {
                        holder.binding.imageModelResId = R.mipmap.ic_gemini_pro
                    } else {
                        // Any other model name, including one matching no branch, falls back to
                        // the GPT icon.
                        holder.binding.imageModelResId = R.drawable.ic_model_gpt
                    }
                    // The action button and the whole row get separate listeners, so tapping the
                    // button runs MenuClickListener and not the row's ClickHandler.
                    holder.binding.btnAction.setOnClickListener(MenuClickListener(fragment, conversation, holder, 0))
                    holder.binding.root.setOnClickListener(ClickHandler(fragment, 3, conversation))
                }
            }
        }
    }
}
