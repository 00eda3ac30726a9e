/*
 * Handles a tap on one locale row. It moves the adapter's selection to that row and saves the
 * locale as the voice code. It then picks a matching app language, notifies the dialog, and 200 ms
 * later posts DelayedRunnable(dialog, 8) on the main thread.
 */
package app.language

import I0.l0_2
import android.os.Handler
import android.os.Looper
import android.view.View
import app.config.LanguageRepository
import app.home.ImageStyleAdapter
import app.util.DelayedRunnable
import java.util.Locale

class LanguageItemClickListener(
    private val adapter: ImageStyleAdapter,
    private val holder: l0_2,
    private val locale: Locale,
    private val dialog: LanguageDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val oldPosition = adapter.selectedPosition
        adapter.selectedPosition = holder.d()
        // Both the old and the new rows are redrawn, so only one row stays highlighted.
        adapter.refreshItem(oldPosition)
        adapter.refreshItem(adapter.selectedPosition)

        val voiceCode = locale.toLanguageTag()
        LanguageRepository.setVoiceCode(voiceCode)
        val tag = locale.toLanguageTag()
        val lang = locale.language

        // Find the best matching language: full tag, then language code, then key prefix
        val match = LanguageRepository.getLanguages().find { it.key == tag }
            ?: LanguageRepository.getLanguages().find { it.key == lang }
            ?: LanguageRepository.getLanguages().find { it.key.startsWith(lang) }

        if (match != null) {
            LanguageRepository.setLanguageByTag(match.key)
        } else {
            // When no key matches, the app language falls back to "en".
            LanguageRepository.setLanguageByTag("en")
        }
        dialog.onLocaleSelected(locale)
        Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(dialog, 8), 200)
    }
}
