/*
 * Forwards a click on a feature row to the adapter's onFeatureClick callback with the bound
 * feature; every type code leads to the same call.
 */
package app.home

import android.view.View
import solmenia.app.chatgpt.model.NewFeature

class NewFeatureClickListener(
    private val adapter: NewFeatureAdapter,
    private val newFeature: NewFeature,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> adapter.onFeatureClick(newFeature)
            1 -> adapter.onFeatureClick(newFeature)
            else -> adapter.onFeatureClick(newFeature)
        }
    }
}
