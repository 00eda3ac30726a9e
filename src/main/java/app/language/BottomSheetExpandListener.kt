/*
 * Opens a bottom sheet dialog fully expanded as soon as it is shown, and tells its behavior to
 * skip the collapsed state.
 */
package app.language

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import solmenia.app.chatgpt.R

class BottomSheetExpandListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // The cast throws ClassCastException if this listener is attached to a dialog that is not
        // a BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        // Find the bottom sheet view
        val bottomSheetView = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        // If the sheet container is not found, nothing changes and the sheet keeps its default
        // state.
        bottomSheetView?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }
}
