/*
 * Shows a mixed list of chat rows made of Message objects and String entries. getItemViewType maps
 * Strings to kindSecond, a bare container with nothing bound. Messages from sender "1111" map to
 * kindFirst, a links layout with a model icon and four link buttons. All other messages map to 0,
 * a plain text layout. onCreateViewHolder and onBindViewHolder depend on these same codes, so
 * changing a code means updating all three methods. Click handling is set up by creating
 * MessageClickListener and MessageLinkClickListener with the holder's adapter and a kind or index.
 */
package app.chat

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.config.AIModel
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.databinding.ContainerBaseBinding
import solmenia.app.chatgpt.databinding.MessageLinksBinding
import solmenia.app.chatgpt.databinding.MessageTextBinding
import solmenia.app.chatgpt.model.Message

class MessageAdapter(
    val context: Context,
    val items: ArrayList<Any>,
    val actionFirst: (message: Message) -> Unit,
    val actionSecond: (message: Message) -> Unit,
    val actionThird: (message: Message) -> Unit,
    val actionFourth: (message: Message) -> Unit,
    val onMessageTap: () -> Unit,
    val actionFifth: (message: Message) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are view type codes, with 0 as the plain message type. kindThird is used only by
     * resolveIcon and never as a view type.
     */
    val kindFirst = 1
    val kindSecond = 2
    val kindThird = 3

    /**
     * Picks the auto-complete icon drawable for a kind from 0 to kindThird; any other kind gives
     * null.
     */
    fun resolveIcon(kind: Int): Drawable? {
        return when (kind) {
            0 -> ResourcesCompat.getDrawable(context.resources, R.drawable.ic_message_auto_complete_primary, null)
            kindFirst -> ResourcesCompat.getDrawable(context.resources, R.drawable.ic_message_auto_complete_teal, null)
            kindSecond -> ResourcesCompat.getDrawable(context.resources, R.drawable.ic_message_auto_complete_primary_dark, null)
            kindThird -> ResourcesCompat.getDrawable(context.resources, R.drawable.ic_message_auto_complete, null)
            else -> null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, kind: Int): RecyclerView.ViewHolder {
        return when (kind) {
            0 -> SafeMessageViewHolder(this, MessageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // Every other view type, in practice kindSecond, gets a ContainerViewHolder built
            // around the inflated root view.
            kindFirst -> MessageViewHolder(this, MessageLinksBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> ContainerViewHolder(ContainerBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * An item that is neither a String nor a Message throws ClassCastException here.
     */
    override fun getItemViewType(position: Int): Int {
        // Messages sent with sender id "1111" are shown with the model icon and link buttons.
        return if (items[position] is String) kindSecond
        else if ((items[position] as Message).senderId == "1111") kindFirst
        else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows of kindSecond fall through both branches and are not bound.
        val kind = getItemViewType(position)

        if (kind == 0) {
            val secHolder = holder as SafeMessageViewHolder

            val item = items[position] as Message
            secHolder.binding.apply {
                setMessage(item)
                // Plain rows pass kindFirst to MessageClickListener, while link rows below pass 0,
                // so the two row types get different listener kinds.
                root.setOnClickListener(MessageClickListener(secHolder.adapter, kindFirst))
            }
        } else if (getItemViewType(position) == kindFirst) {
            val thirdHolder = holder as MessageViewHolder

            val item = items[position] as Message
            thirdHolder.binding.apply {
                setMessage(item)

                // The model name is compared without regard to case. Gemini 1.0 Pro and 1.5 Flash
                // share one icon, and a null or unknown model falls back to the 3.5 icon.
                val iconResId = when {
                    item.model.equals(AIModel.GPT_3_5.name, ignoreCase = true) -> R.drawable.ic_message_main_3_5
                    item.model.equals(AIModel.GPT_4.name, ignoreCase = true) -> R.drawable.ic_message_main_4_0
                    item.model.equals(AIModel.GEMINI_1_0_PRO.name, ignoreCase = true)
                            || item.model.equals(AIModel.GEMINI_1_5_FLASH.name, ignoreCase = true) -> R.drawable.ic_model_gemini_pro
                    item.model.equals(AIModel.GEMINI_1_5_PRO.name, ignoreCase = true) -> R.drawable.ic_model_gemini_ultra
                    else -> R.drawable.ic_message_main_3_5
                }

                setImageModelResId(iconResId)
                root.setOnClickListener(MessageClickListener(thirdHolder.adapter, 0))

                // Each link button passes the same message with its own index, from 0 to 3.
                btnLinkFirst.setOnClickListener(MessageLinkClickListener(item, thirdHolder.adapter, 0))
                btnLinkSecond.setOnClickListener(MessageLinkClickListener(item, thirdHolder.adapter, 1))
                btnLinkThird.setOnClickListener(MessageLinkClickListener(item, thirdHolder.adapter, 2))
                btnLinkFourth.setOnClickListener(MessageLinkClickListener(item, thirdHolder.adapter, 3))
            }
        }
    }
}
