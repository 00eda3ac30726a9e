/*
 * Shows a dialog that lists locales, preselects one from saved settings, and reports the user's
 * choice through onLocaleSelected. v inflates the binding, G fills its list, and x clears the
 * binding. G reads binding with !!, so it must run after v and before x. If the locale list is
 * empty, G calls super.R() and builds no list.
 */
package app.language

import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.LanguageRepository
import app.home.ImageStyleAdapter
import d4.g_2
import d4.h_2
import solmenia.app.chatgpt.databinding.LanguageBottomSheetBinding
import java.util.Locale

class LanguageDialogFragment(
    private val locales: List<Locale>,
    private val currentLocale: Locale,
    val onLocaleSelected: (Locale) -> Unit,
    private val showAllLanguages: Boolean,
) : h_2() {
    private lateinit var languageAdapter: ImageStyleAdapter
    private var binding: LanguageBottomSheetBinding? = null
    private var onDismissCallback: (() -> Unit)? = null

    override fun G(view: View) {
        if (locales.isNotEmpty()) {
            // Preselect the saved voice locale, else the current locale, else the saved language, else the first
            var selectedLocale = locales.find { it.toLanguageTag() == LanguageRepository.getVoiceCode() }
            selectedLocale = selectedLocale ?: currentLocale.takeIf { locales.contains(it) }
                ?: locales.find { it.language == LanguageRepository.getLanguageKey() }
                ?: locales[0]
            // selectedLocale always comes from locales, so this index points at a real row.
            var selectedIndex = locales.indexOf(selectedLocale)
            if (selectedIndex < 0) {
                selectedIndex = locales.indexOf(currentLocale)
            }
            // The adapter keeps a reference to this fragment, which lets its row click handlers
            // call back into it.
            languageAdapter = ImageStyleAdapter(this, locales, selectedIndex)
            binding!!.recyclerView.adapter = languageAdapter
            binding!!.recyclerView.layoutManager = LinearLayoutManager(g())
        } else {
            super.R()
        }
    }

    override fun T(): Dialog {
        // The show listener is attached here, before the dialog is returned to be shown.
        val bottomSheetDialog: Dialog = g_2(L(), F0)
        bottomSheetDialog.setOnShowListener(BottomSheetShowListener(this, 1))
        return bottomSheetDialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The base dismissal runs first, and the optional hook runs after it.
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun v(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
    ): View {
        binding = LanguageBottomSheetBinding.inflate(layoutInflater, viewGroup, false)
        return binding!!.root
    }

    override fun x() {
        super.x()
        // Dropping the binding here stops the fragment from holding views it no longer shows.
        binding = null
    }
}
