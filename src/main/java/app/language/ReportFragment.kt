/*
 * Bottom sheet where the user picks a reason to report content. ReportRadioListener type 0 fills
 * reportReason and enables the report button when a known radio is checked. The button's click
 * goes to DialogButtonListener with type 2.
 */
package app.language

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.DialogButtonListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.firestore.FirebaseFirestore
import solmenia.app.chatgpt.databinding.ReportBottomSheetBinding

class ReportFragment : BottomSheetDialogFragment() {
    var binding: ReportBottomSheetBinding? = null

    /**
     * Stays null until a reason radio is checked, and goes back to null if the check becomes an
     * unknown id.
     */
    var reportReason: String? = null
    /**
     * Obtained when the fragment is constructed, before any view exists.
     */
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ReportBottomSheetBinding.inflate(inflater, container, false)
        // Makes the window background transparent when L0 and its window are non-null, so the
        // layout draws its own background.
        L0?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding!!.radioGroupReport.setOnCheckedChangeListener(ReportRadioListener(0, this))
        binding!!.btnReport.setOnClickListener(DialogButtonListener(this, 2))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the binding holds the destroyed view; listeners that use binding!! must
        // not run after this.
        binding = null
    }
}
