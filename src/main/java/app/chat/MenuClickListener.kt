/*
 * Handles a click in one of two ways chosen by kind: 0 opens an options menu for a conversation,
 * and any other value selects an image style. The three untyped arguments are cast according to
 * kind, so a mismatched set throws ClassCastException when clicked. For kind 0, share and delete
 * actions are shown in an ItemListFragment whose ConversationMenuAction callback carries the
 * fragment, the conversation and the holder position. Otherwise the adapter's selectedPosition is
 * moved to the clicked row before onStyleSelected receives the style's name.
 */
package app.chat

import app.home.ImageStyleAdapter
import app.image.ImageStyleViewHolder
import app.language.ItemListFragment
import android.view.View
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.model.Conversation
import solmenia.app.chatgpt.model.ImageStyle
import solmenia.app.chatgpt.model.MenuAction
import solmenia.app.chatgpt.model.MenuStyle
import java.util.ArrayList

class MenuClickListener(
    private val target: Any,
    private val payload: Any,
    private val extra: Any,
    private val kind: Int,
): View.OnClickListener
{
    override fun onClick(view: View)
    {
        when (kind) {
            0 -> {
                val fragment = target as ConversationListFragment
                val conversation = payload as Conversation
                val optionsViewHolder = extra as ConversationViewHolder
                val position = optionsViewHolder.d()

                fragment.context?.let {

                    // 24dp converted to pixels
                    val menuIconMargin = it.resources.displayMetrics.densityDpi.toFloat() / 160 * 24f

                    // Share comes first and the destructive delete second; ConversationMenuAction
                    // gets mode 0 with the position captured at click time.
                    val menuActionList = ArrayList(
                        arrayListOf(
                            MenuAction(
                                title = fragment.getString(
                                    R.string.conversation_menu_action_share_title
                                ),
                                iconDrawableRes = R.drawable.ic_share,
                                iconResMargin = menuIconMargin,
                                menuStyle = MenuStyle.DEFAULT
                            ),
                            MenuAction(
                                title = fragment.getString(
                                    R.string.delete
                                ),
                                iconDrawableRes = R.mipmap.ic_delete,
                                iconResMargin = menuIconMargin,
                                menuStyle = MenuStyle.DESTRUCTIVE
                            )
                        )
                    )
                    val menuFragment = ItemListFragment(
                        menuActions = menuActionList,
                        callback = ConversationMenuAction(fragment, conversation, position, 0)
                    )
                    menuFragment.W(fragment.f(), menuFragment.H)
                }
            }

            else -> {
                val adapter = target as ImageStyleAdapter
                val holder = payload as ImageStyleViewHolder
                val item = extra as ImageStyle
                val selectedIndex = holder.c()
                val previousSelectedIndex = adapter.selectedPosition
                // Tapping the row that is already selected skips this block. E.g. moving from 2 to
                // 5 sets selectedPosition to 5 and passes rows 2 and 5 to e, while onStyleSelected
                // runs in both cases.
                if (selectedIndex != previousSelectedIndex) {
                    adapter.selectedPosition = selectedIndex
                    adapter.e(previousSelectedIndex)
                    adapter.e(selectedIndex)
                }
                val imageStyleEnum = item.name
                adapter.onStyleSelected.invoke(
                    imageStyleEnum
                )
            }
        }
    }
}
