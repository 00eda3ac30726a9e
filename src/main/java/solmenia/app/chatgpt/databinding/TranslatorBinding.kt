/*
 * Binds a SpeechViewModel's language name and recognized text onto a voice-input panel, observing
 * both as LiveData. Setting the view model or invalidating marks a bit and requests a rebind.
 * executeBindings then registers observers on the model's current LiveData objects in slots 0 and
 * 1. A later value change arrives through onFieldChange, which marks the matching bit for the next
 * pass. The result text is colored by whether it still equals one string resource, and the grabber
 * gets its rounded background on full refreshes only.
 */
package solmenia.app.chatgpt.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import solmenia.app.chatgpt.BR
import solmenia.app.chatgpt.R
import app.language.SpeechViewModel
import compat.ContextColorCompat
import textbinding.TextBindingAdapter
import app.util.ViewBindingAdapters

/**
 * The 2 passed to the base class is the number of observed slots, matching the two slots used with
 * updateLiveDataRegistration.
 */
class TranslatorBinding private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : VoiceInputBinding(bindingComponent, view, 2, os[7] as ImageButton?, os[5] as ImageButton?, os[6] as RelativeLayout?, os[4] as ScrollView?, os[2] as TextView?, os[3] as TextView?, os[1] as View?) {
    /**
     * Bits: 0x1 language name changed, 0x2 recognized text changed, 0x4 view model replaced, 0x8
     * full refresh. 0x10 and 0x20 only record the color branch in the local copy.
     */
    private var dirtyFlags: Long = -1
    private val  boundView0: ConstraintLayout

    init {
        boundView0 = os[0] as ConstraintLayout
        boundView0.tag = null
        textviewResult!!.tag = null
        txtLanguage!!.tag = null
        viewGrabber!!.tag = null
        setRootTag(view)
        invalidateAll()
    }

    public constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, viewsWithIds))

    /**
     * Only a whole-value change (BR._all) marks the bit and returns true, which asks for a rebind.
     */
    private fun onChangeViewModelLanguageName(broadcaster: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTextResult(broadcaster: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var textResult: String? = null
        var textResultColor = 0
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var languageName76: String? = null
        val viewModel76 = mViewModel

        if (dirtyFlags and 0xfL != 0L) {
            // 0xd is 0x1, 0x4 or 0x8, so the name is re-read when its LiveData fired, the view
            // model changed, or on a full refresh. 0xe does the same for the recognized text.
            if (dirtyFlags and 0xdL != 0L) {
                val languageNameMutableData77 = viewModel76?.languageName
                // Registering slot 0 against the current LiveData moves the observer when the view
                // model changes. A null view model passes null and leaves the name null.
                updateLiveDataRegistration(0, languageNameMutableData77)
                if (languageNameMutableData77 != null) {
                    languageName76 = languageNameMutableData77.value as String?
                }
            }
            if (dirtyFlags and 0xeL != 0L) {
                val textResultMutableData76 = viewModel76?.recognizedText
                updateLiveDataRegistration(1, textResultMutableData76)
                if (textResultMutableData76 != null) {
                    textResult = textResultMutableData76.value as String?
                }
                // 1 while the result still shows the prompt string resource
                val viewModelRedTextResultGetValue: Int
                // A null result never equals the resource string, so it takes the second color.
                if (textResult != textviewResult!!.resources.getString(2131886268)) {
                    viewModelRedTextResultGetValue = 0b0
                } else {
                    viewModelRedTextResultGetValue = 0b1
                }
                dirtyFlags = dirtyFlags or (if (viewModelRedTextResultGetValue != 0) 0x20L else 0x10L)
                // color resources for the prompt and for a recognized text
                textResultColor = if (viewModelRedTextResultGetValue != 0) 2131034220 else 2131034298
            }
        }

        if (dirtyFlags and 0xeL != 0L) {
            TextBindingAdapter.setText(textviewResult, textResult)
            // textResultColor holds a color resource id, resolved through the view's context.
            textviewResult!!.setTextColor(ContextColorCompat.getColor(textviewResult!!.context, textResultColor))
        }
        if (dirtyFlags and 0xdL != 0L) {
            TextBindingAdapter.setText(txtLanguage, languageName76)
        }

        // Only bit 0x8 reaches here, so the grabber background is set on the first pass and after
        // invalidateAll, not on view model or LiveData changes.
        if (dirtyFlags and 0x8L != 0L) {
            ViewBindingAdapters.setRoundedBackground(viewGrabber!!, getColorFromResource(viewGrabber!!, 2131034218), 2f, 0, 0f)
        }
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites the bits with 0x8, which passes the 0xf, 0xd and 0xe checks, so
            // everything is rebound.
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // localFieldId is the slot given to updateLiveDataRegistration: 0 for the language
            // name, 1 for the recognized text.
            0 -> return onChangeViewModelLanguageName(`object` as LiveData<*>?, fieldId)
            1 -> return onChangeViewModelTextResult(`object` as LiveData<*>?, fieldId)
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 26 is the only variable id accepted; any other id returns false.
        if (26 == variableId) {
            setViewModel(variable as SpeechViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: SpeechViewModel?) {
        // Stores the model, marks 0x4, notifies id 26 and requests a rebind. The new model's
        // LiveData are registered only during that rebind.
        this.mViewModel = ViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(26)
        super.requestRebind()
    }



    companion object {
        // Included layouts
        private val includes: ViewDataBinding.IncludedLayouts? = null

        /**
         * These views are found by id instead of by tag: the scroll view at slot 4, the speak
         * button at 5, the refresh layout at 6 and the revert button at 7.
         */
        private val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(R.id.refreshLanguage, 6)
            viewsWithIds.put(R.id.btnSpeak, 5)
            viewsWithIds.put(R.id.scrollTranslator, 4)
            viewsWithIds.put(R.id.btnRevert, 7)
        }
    }
}
