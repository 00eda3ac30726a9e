/*
 * Sizes and expands the bottom sheet of one of three dialog fragments when its dialog is shown.
 * The integer type chooses which fragment class the owner is cast to. Every branch sets the sheet
 * height to 80% of the pixel height from the fragment's j().displayMetrics, expands it and skips
 * the collapsed state. The LanguageDialogFragment branch also picks backgrounds and a title colour
 * from that fragment's showAllLanguages flag, so it needs the fragment's binding to exist at show
 * time.
 */
package app.language

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.chat.ConversationListFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import solmenia.app.chatgpt.R

/**
 * type and owner must agree: 0 needs a LanguageFragment, 1 a LanguageDialogFragment, and any other
 * value a ConversationListFragment, or the cast throws.
 */
class BottomSheetShowListener(val owner: BottomSheetDialogFragment, val type: Int) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        when (type) {
            0 -> {
                val fragment = owner as LanguageFragment
                val bottomSheetDialog = dialog as BottomSheetDialog
                // Find the bottom sheet view
                val bottomSheetView = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheetView?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    val layoutParams = it.layoutParams
                    // For example, a 2000 pixel tall display gives 2000 * 0.8 = 1600.0, truncated
                    // to a 1600 pixel sheet.
                    layoutParams.height = (fragment.j().displayMetrics.heightPixels * 0.8).toInt() // 80% of screen height
                    // The params are assigned back to the view so it lays out again with the new
                    // height.
                    it.layoutParams = layoutParams
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = true
                }
            }
            1 -> {
                val fragment = owner as LanguageDialogFragment
                val bottomSheetDialog = dialog as BottomSheetDialog
                // Find the bottom sheet view
                val bottomSheetView = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheetView?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    val layoutParams = it.layoutParams
                    layoutParams.height = (fragment.j().displayMetrics.heightPixels * 0.8).toInt()
                    it.layoutParams = layoutParams
                    // binding!! throws if this runs after the fragment's view was destroyed and
                    // its binding cleared.
                    if (fragment.showAllLanguages) {
                        fragment.binding!!.textviewTitle.setTextColor(ContextCompat.getColor(fragment.L(), R.color.colorAccent))
                        fragment.binding!!.layoutLanguage.background = AppCompatResources.getDrawable(fragment.L(), R.drawable.bg_white_24)
                        // Rounded white background for the all-languages layout; otherwise the
                        // plain white one below.
                        it.setBackgroundResource(R.drawable.bg_white_24)
                    } else {
                        it.setBackgroundResource(R.drawable.bg_white)
                    }
                    // The state is set after the height so the sheet expands to the height just
                    // set.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = true
                }
            }
            else -> {
                // Every type other than 0 and 1 lands here, so an unexpected type fails on this
                // cast.
                val fragment = owner as ConversationListFragment
                val bottomSheetDialog = dialog as BottomSheetDialog
                // Find the bottom sheet view
                val bottomSheetView = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheetView?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    val layoutParams = it.layoutParams
                    layoutParams.height = (fragment.j().displayMetrics.heightPixels * 0.8).toInt()
                    it.layoutParams = layoutParams
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = true
                }
            }
        }
    }
}
