/*
 * One MenuProvider serves the toolbar menus of several screens, and the integer kind picks the
 * behaviour while target is cast to the screen type that matches it. Kinds 0 through 7 have their
 * own branches in onCreateMenu and onMenuItemSelected. Any other kind sends create, prepare,
 * select and close to a ToolbarController. onCreateMenu inflates the menu and, for kinds 1, 3 and
 * 6, stores an item on the screen so the screen can change it later. onMenuItemSelected then
 * handles taps, and for kinds 0 and 1 it builds a styled PopupMenu anchored to a view in the
 * screen's binding.
 */
package app.chatgpt.callbacks

import viewcompat.MenuProvider
import popupcompat.MenuIconsCompat
import menucompat.MenuIconHelper
import contentcompat.ContextColorCompat
import rescompat.ResourcesCompat
import providers.AnalyticsProvider
import providers.NavControllerProvider
import app.home.ShowDialogAction
import app.config.ActionDispatcher
import app.config.DialogHelper
import app.chat.ChatMenuListener
import app.chat.ConversationListFragment
import billing.AppPreferences
import fragments.ToolbarController
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.view.ContextThemeWrapper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.Toast
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.databinding.ChatFragmentBinding
import solmenia.app.chatgpt.ui.activities.ImageGeneratorResultActivity
import solmenia.app.chatgpt.ui.activities.MainActivity
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment
import solmenia.app.chatgpt.ui.fragments.compose.ComposeFragment
import solmenia.app.chatgpt.ui.fragments.compose.HistoryComposeFragment
import solmenia.app.chatgpt.ui.fragments.compose.PresentationFragment
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment
import solmenia.app.chatgpt.ui.fragments.image.HistoryImageFragment
import solmenia.app.chatgpt.ui.fragments.image.ImageGeneratorFragment

/**
 * kind and target must be paired at construction. Each branch casts target without checking, so a
 * mismatched pair throws ClassCastException on the first callback that reaches that branch.
 */
class MenuCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : MenuProvider {

    /**
     * Kinds 0 to 7 have no prepare step. Only other kinds delegate to the controller.
     */
    override fun onPrepareMenu(menu: Menu) {
        when (kind) {
            0, 1, 2, 3, 4, 5, 6, 7 -> {}
            else -> (target as ToolbarController).prepareMenu()
        }
    }

    /**
     * Returning true marks the tap as handled. For kinds 0 to 7, an item id a branch does not list
     * returns false. For any other kind, the controller's selectMenuItem decides the result.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        val b = target
        return when (kind) {
            0 -> {
                when (menuItem.itemId) {
                    R.id.menu_save -> {
                        (b as ImageGeneratorResultActivity).saveImages(); true
                    }

                    // A new PopupMenu is built and styled on every tap of the overflow item.
                    // Nothing is cached between taps.
                    R.id.menu_more -> {
                        val activity = b as ImageGeneratorResultActivity
                        val anchor = activity.binding.viewAnchor
                        val localCtx = activity.applicationContext
                        // The result screen themes its popup by wrapping the application context
                        // with R.style.popup. The chat branch below uses the fragment's own
                        // context without this wrapper.
                        val wrapper = ContextThemeWrapper(localCtx, R.style.popup)
                        val popupMenu = PopupMenu(wrapper, anchor)
                        popupMenu.inflate(R.menu.menu_image_result)
                        val menu = popupMenu.menu
                        // From API 29 the helper forces icons to be shown. Below 29 the loop draws
                        // each icon into the title as an ImageSpan instead.
                        if (Build.VERSION.SDK_INT >= 29) MenuIconHelper.setForceShowIcon(popupMenu)
                        var i = 0; val c = menu.size()
                        while (i < c) {
                            val item = menu.getItem(i)
                            var string: SpannableString
                            // Below API 29, any item whose id is not -1 gets six leading spaces.
                            // The ImageSpan at index 0 to 1 then replaces the first space, not a
                            // letter. For example, a five-letter title becomes eleven characters,
                            // and the icon sits on character 0.
                            if (item.itemId != -1 && Build.VERSION.SDK_INT < 29) {
                                string = SpannableString("      " + item.title)
                            } else string = SpannableString(item.title)
                            if (Build.VERSION.SDK_INT < 29) {
                                // Only share and save-to-gallery get an icon here. Any other id
                                // leaves drawable null, so no ImageSpan is added.
                                val drawable: Drawable? = when (item.itemId) {
                                    R.id.menu_share -> ResourcesCompat.getDrawable(
                                        activity.resources, R.drawable.ic_share, null
                                    )

                                    R.id.menu_save_gallery -> ResourcesCompat.getDrawable(
                                        activity.resources, R.mipmap.ic_save_70, null
                                    )

                                    else -> null
                                }
                                if (drawable != null) {
                                    // An ImageSpan needs bounds set on its drawable. Here the
                                    // bounds come from the drawable's intrinsic size.
                                    drawable.setBounds(
                                        0,
                                        0,
                                        drawable.intrinsicWidth,
                                        drawable.intrinsicHeight
                                    )
                                    string.setSpan(ImageSpan(drawable), 0, 1, 33)
                                }
                            }
                            // The color span covers the whole string, padding included. Items not
                            // listed here keep the default text color.
                            when (item.itemId) {
                                R.id.menu_share ->
                                    string.setSpan(
                                        ForegroundColorSpan(
                                            ContextColorCompat.getColor(
                                                localCtx,
                                                R.color.chat_detail_share_icon
                                            )
                                        ), 0, string.length, 0
                                    )

                                R.id.menu_save_gallery -> {
                                    string.setSpan(
                                        ForegroundColorSpan(
                                            ContextColorCompat.getColor(
                                                localCtx,
                                                R.color.chat_detail_save_icon
                                            )
                                        ), 0, string.length, 0
                                    )
                                }
                            }
                            // The styled SpannableString replaces the plain title, so the spans
                            // set above take effect only through this call.
                            item.setTitle(string)
                            i++
                        }
                        // Taps inside the popup go to ResultMenuListener, not back through this
                        // provider.
                        popupMenu.setOnMenuItemClickListener(ResultMenuListener(activity))
                        // On API 23 and above, configure is applied after the listener is set and
                        // before the popup is shown.
                        if (Build.VERSION.SDK_INT >= 23) MenuIconsCompat.configure(popupMenu)
                        popupMenu.show()
                        true
                    }

                    else -> false
                }
            }

            1 -> {
                // This bare cast smart-casts b to ChatConversationFragment for the rest of the
                // branch. A wrong target fails here, before any item id is checked.
                b as ChatConversationFragment
                when (menuItem.itemId) {
                    R.id.menu_more -> {
                        val anchor = (b.getBinding() as ChatFragmentBinding).viewAnchor
                        // When the fragment has no context, no popup is built, yet the branch
                        // still returns true.
                        b.context?.let { ctx ->
                            val popupMenu = PopupMenu(ctx, anchor)
                            popupMenu.inflate(R.menu.menu_chat)
                            val menu = popupMenu.menu
                            if (Build.VERSION.SDK_INT >= 29) MenuIconHelper.setForceShowIcon(popupMenu)
                            // The subscription title comes from the view model, with the literal
                            // fallback when it is null. It is set before the loop, so the spans
                            // below wrap this text.
                            menu.findItem(R.id.menu_subscription)?.let { it.title =
                                b.getViewModel().subscriptionTitle ?: "Unlimited#"
                            }
                            var i = 0; val c = menu.size()
                            while (i < c) {
                                val mi = menu.getItem(i)
                                var string: SpannableString
                                if (mi.itemId != -1 && Build.VERSION.SDK_INT < 29) {
                                    string = SpannableString("      " + mi.title)
                                } else string = SpannableString(mi.title)
                                // The subscription item never gets an icon, but below API 29 it
                                // still gets the six-space padding from the step above.
                                if (mi.itemId != R.id.menu_subscription && Build.VERSION.SDK_INT < 29) {
                                    val drawable: Drawable? = when (mi.itemId) {
                                        R.id.menu_copy -> ResourcesCompat.getDrawable(
                                            b.resources, R.drawable.ic_copy, null
                                        )

                                        R.id.menu_regenerate -> ResourcesCompat.getDrawable(
                                            b.resources, R.drawable.ic_regen, null
                                        )

                                        R.id.menu_advanced -> ResourcesCompat.getDrawable(
                                            b.resources, R.drawable.ic_stop_generate, null
                                        )

                                        R.id.menu_save_gallery -> ResourcesCompat.getDrawable(
                                            b.resources, R.mipmap.ic_save_70, null
                                        )

                                        else -> null
                                    }
                                    if (drawable != null) {
                                        drawable.setBounds(
                                            0,
                                            0,
                                            drawable.intrinsicWidth,
                                            drawable.intrinsicHeight
                                        )
                                        // As on the result screen, the icon span covers the first
                                        // character, so for a padded title it replaces a leading
                                        // space rather than the end of the text.
                                        string.setSpan(
                                            ImageSpan(drawable), 0, 1, 33
                                        )
                                    }
                                }
                                when (mi.itemId) {
                                    // The subscription entry gets the gold color and is drawn at
                                    // 0.8 of the normal size. It is hidden while the conversation
                                    // has no messages.
                                    R.id.menu_subscription -> {
                                        string.setSpan(
                                            ForegroundColorSpan(
                                                ContextColorCompat.getColor(
                                                    ctx, R.color.foreverGold
                                                )
                                            ), 0, string.length, 0
                                        )
                                        string.setSpan(RelativeSizeSpan(0.8f), 0, string.length, 0)
                                        mi.setVisible(!b.getViewModel().messages.isEmpty())
                                    }

                                    // Copy, regenerate and advanced all share one color. Only copy
                                    // is hidden when there are no messages, so regenerate and
                                    // advanced stay visible in an empty chat.
                                    R.id.menu_copy, R.id.menu_regenerate, R.id.menu_advanced -> {
                                        string.setSpan(
                                            ForegroundColorSpan(
                                                ContextColorCompat.getColor(
                                                    ctx, R.color.chat_detail_share_icon
                                                )
                                            ), 0, string.length, 0
                                        )
                                        if (mi.itemId == R.id.menu_copy) {
                                            mi.setVisible(!b.getViewModel().messages.isEmpty())
                                        }
                                    }

                                    R.id.menu_save_gallery -> {
                                        string.setSpan(
                                            ForegroundColorSpan(
                                                ContextColorCompat.getColor(
                                                    ctx, R.color.chat_detail_save_icon
                                                )
                                            ), 0, string.length, 0
                                        )
                                        mi.setVisible(!b.getViewModel().messages.isEmpty())
                                    }
                                }
                                // Visibility was already set in the when above, so here only the
                                // title is replaced.
                                mi.title = string
                                i++
                            }
                            popupMenu.setOnMenuItemClickListener(ChatMenuListener(ctx, b))
                            if (Build.VERSION.SDK_INT >= 23) MenuIconsCompat.configure(popupMenu)
                            popupMenu.show()
                        }
                        true
                    }

                    // On the chat screen, save is consumed with no action.
                    R.id.menu_save -> true
                    // This toggles text-to-speech. The current disabled flag is read, and its
                    // negation is written under "disable_text_to_speech". AppPreferences.instance
                    // is created with AppPreferences(3) before each access if it is still null.
                    R.id.menu_t2s -> {
                        if (AppPreferences.instance == null) {
                            AppPreferences.instance = AppPreferences(3)
                        }
                        val t2s = AppPreferences.instance!!.isTextToSpeechDisabled()
                        if (AppPreferences.instance == null) {
                            AppPreferences.instance = AppPreferences(3)
                        }
                        AppPreferences.instance!!.putBoolean(!t2s, "disable_text_to_speech")
                        // The toast reports the new state. If speech was disabled (t2s true), the
                        // stored flag becomes false and the "on" message is shown. It is skipped
                        // when the fragment is detached.
                        b.context?.let {
                            Toast.makeText(
                                b.requireContext(),
                                b.getString(if (t2s) R.string.toast_text_to_speech_on else R.string.toast_text_to_speech_off),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        // This runs after the preference write, so the speech item reflects the
                        // new value.
                        ChatConversationFragment.updateSpeechMenuItem(b)
                        if (AppPreferences.instance == null) {
                            AppPreferences.instance = AppPreferences(3)
                        }
                        // The flag is read again. Speech is stopped only when it is now disabled,
                        // and only if the fragment has an activity callback.
                        if (AppPreferences.instance!!.isTextToSpeechDisabled()) {
                            b.activityCallback?.let { (it as MainActivity).stopSpeaking() }
                        }
                        // The event name is cut to at most 40 characters. "zz_speak_toggle" has
                        // 15, so it is logged unchanged with an empty Bundle.
                        val eventName = "zz_speak_toggle".substring(
                            0, 40.coerceAtMost("zz_speak_toggle".length)
                        )
                        val arg = Bundle()
                        AnalyticsProvider.getInstance().firebaseAnalytics
                            .logEvent(eventName, arg)
                        true
                    }

                    else -> false
                }
            }

            2 -> {
                when (menuItem.itemId) {
                    R.id.menu_advanced -> {
                        // The advanced compose screen is opened through the fragment's
                        // NavController, with no arguments and no nav options.
                        NavControllerProvider.findNavController(b as ComposeFragment)
                            .navigate(R.id.composeAdvancedFragment, null, null)
                        true
                    }

                    else -> false
                }
            }

            3 -> {
                when (menuItem.itemId) {
                    R.id.menu_delete_all -> {
                        val f = b as HistoryComposeFragment
                        // A cancelable confirmation dialog with no title is shown. Nothing is
                        // deleted here; ActionDispatcher(f, 10) is handed over to run on confirm.
                        DialogHelper.showAlert(
                            f.requireContext(),
                            null,
                            f.getString(R.string.dialog_delete_all_message),
                            f.getString(R.string.button_yes),
                            cancelable = true,
                            onConfirm = ActionDispatcher(f, 10)
                        )
                        true
                    }

                    else -> false
                }
            }

            4 -> {
                when (menuItem.itemId) {
                    R.id.menu_mic -> {
                        val f = b as PresentationFragment
                        // Empty input is ignored, but the tap is still consumed. The text is
                        // submitted only if the fragment's callback is non-null.
                        if (f.binding.edittextContent.text.isNotEmpty()) {
                            f.callback?.let { (it as ChatFragmentCallback).onPromptSubmitted(f.binding.edittextContent.text.toString()) }
                        }
                        true
                    }

                    R.id.menu_save -> {
                        val f = b as PresentationFragment
                        // Saving follows the same rule: nothing happens for empty text, and the
                        // method returns true either way.
                        if (f.binding.edittextContent.text.isNotEmpty()) {
                            f.saveText(f.binding.edittextContent.text.toString())
                        }
                        true
                    }

                    else -> false
                }
            }

            5 -> {
                when (menuItem.itemId) {
                    R.id.menu_advanced -> {
                        val f = b as HomeFragment
                        // The conversation list opens as a dialog in the home fragment's child
                        // fragment manager, under the tag the dialog itself supplies.
                        val dialog = ConversationListFragment(true, ShowDialogAction(f, 1))
                        dialog.show(f.childFragmentManager, dialog.dialogTag)
                        true
                    }
                    else -> false
                }
            }

            6 -> {
                when (menuItem.itemId) {
                    R.id.menu_delete_all -> {
                        val f = b as HistoryImageFragment
                        // This matches the kind 3 flow, but for image history the dialog hands
                        // ActionDispatcher the code 12.
                        DialogHelper.showAlert(
                            f.requireContext(),
                            null,
                            f.getString(R.string.dialog_delete_all_message),
                            f.getString(R.string.button_yes),
                            cancelable = true,
                            onConfirm = ActionDispatcher(f, 12)
                        )
                        true
                    }
                    else -> false
                }
            }

            7 -> {
                when (menuItem.itemId) {
                    R.id.menu_advanced -> {
                        val f = b as ImageGeneratorFragment
                        // The image generator's advanced screen opens the same way as kind 2's,
                        // with no arguments.
                        NavControllerProvider.findNavController(f)
                            .navigate(R.id.imageGeneratorAdvancedFragment, null, null)
                        true
                    }

                    else -> false
                }
            }

            else -> (b as ToolbarController).selectMenuItem()
        }
    }

    /**
     * Kinds 1, 3 and 6 clear the menu before inflating, and kind 0 clears only outside Example
     * mode. Kinds 2, 4, 5 and 7 inflate without clearing, so their items are added to whatever the
     * menu already holds.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        val b = target
        when (kind) {
            0 -> {
                val imageResultActivity = b as ImageGeneratorResultActivity
                // In Example mode, the result screen leaves the menu untouched: nothing is cleared
                // and nothing is inflated.
                if (imageResultActivity.getViewModel().generationMode != GenerationMode.Example) {
                    menu.clear()
                    menuInflater.inflate(R.menu.gen_models, menu)
                }
            }

            1 -> {
                menu.clear()
                menuInflater.inflate(R.menu.system_prompt, menu)
                // The text-to-speech item is stored on the fragment so updateSpeechMenuItem can
                // refresh it here and again after each toggle in onMenuItemSelected.
                val item = menu.findItem(R.id.menu_t2s)
                val fragment = b as ChatConversationFragment
                fragment.speechMenuItem = item
                ChatConversationFragment.updateSpeechMenuItem(fragment)
            }

            2 -> menuInflater.inflate(R.menu.compose_advanced, menu)
            3 -> {
                menu.clear()
                menuInflater.inflate(R.menu.history_compose_menu, menu)
                val item = menu.findItem(R.id.menu_delete_all)
                val fragment = b as HistoryComposeFragment
                // The fragment keeps the delete-all item so it can change the item's visibility
                // later. At creation, the item is visible only when there are saved composes.
                fragment.deleteAllMenuItem = item
                item.setVisible(fragment.composes.isNotEmpty())
            }

            4 -> menuInflater.inflate(R.menu.menu_prompt_input, menu)
            5 -> menuInflater.inflate(R.menu.home_fragment_menu, menu)
            6 -> {
                menu.clear()
                // Image history reuses the compose history menu resource. Its delete-all
                // visibility depends on the view model's images list instead.
                menuInflater.inflate(R.menu.history_compose_menu, menu)
                val item = menu.findItem(R.id.menu_delete_all)
                val fragment = b as HistoryImageFragment
                fragment.deleteAllMenuItem = item
                item.setVisible(fragment.getViewModel().images.isNotEmpty())
            }

            7 -> menuInflater.inflate(R.menu.gen_advanced, menu)
            else -> (b as ToolbarController).createMenu()
        }
    }

    /**
     * Kinds 0 to 7 do nothing on close. Other kinds let the controller react through closeMenu.
     */
    override fun onMenuClosed(menu: Menu) {
        when (kind) {
            0, 1, 2, 3, 4, 5, 6, 7 -> {}
            else -> (target as ToolbarController).closeMenu()
        }
    }
}
