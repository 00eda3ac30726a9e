/*
 * Binds the chat input bar. It sets which of the send, microphone and earphone buttons show,
 * whether they are enabled and how faded they are, the end margin of the input area, the hint
 * colour, the backgrounds, the bottom padding strip and the image list. Seven setters each OR in
 * one dirty bit (0x1 to 0x40) and request a rebind; invalidateAll sets 0x80, which every mask in
 * executeBindings includes. executeBindings snapshots the bits, computes each view value from the
 * variables whose bits are set, then applies the values view by view. The send button's state
 * depends on both the API-calling flag and the input text, so a change to either one recomputes
 * it.
 */
package solmenia.app.chatgpt.databinding

import app.util.ViewBindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import drawables.ContextDrawableCompat
import solmenia.app.chatgpt.BR

/**
 * mapBindings fills ten slots. The two layouts listed in sViewsWithIds (slots 8 and 9) are found
 * by id and the rest by tag. Slot 2 is kept here; the others go to the base class.
 */
class InputBarBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    Bbindings: Array<Any?>
) : ChatInputBinding2(
    bindingComponent, view, 0,
    Bbindings[8] as ImageButton, Bbindings[9] as ImageButton, Bbindings[1] as ImageButton, Bbindings[6] as ImageButton, Bbindings[7] as ImageButton, Bbindings[3] as EditText,
    Bbindings[5] as RelativeLayout, Bbindings[0] as ConstraintLayout, Bbindings[4] as RecyclerView
) {
    private var mDirtyFlags: Long = -1
    private val mboundView2: ConstraintLayout

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the two untagged view ids to their array slots for mapBindings.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(solmenia.app.chatgpt.R.id.layout_icon, 8)
            sViewsWithIds.put(solmenia.app.chatgpt.R.id.layout_settings, 9)
        }
    }

    /**
     * Clears the binding tags on the mapped views, tags the root with this binding, then queues
     * the first full bind.
     */
    init {
        this.btnEarphone.setTag(null)
        this.btnMic.setTag(null)
        this.btnSend.setTag(null)
        this.edittextInput.setTag(null)
        this.layoutBottomPadding.setTag(null)
        this.layoutInput.setTag(null)
        this.mboundView2 = Bbindings[2] as ConstraintLayout
        this.mboundView2.setTag(null)
        this.recyclerviewAddImages.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds))

    public override fun invalidateAll() {
        synchronized(this) {
            // 128 is 0x80, the bit every mask in executeBindings contains. Assigning it replaces
            // any pending per-variable bits.
            mDirtyFlags = 128
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Routes a generated variable id to its typed setter. An unknown id returns false; a value of
     * the wrong type fails the cast.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (BR.isShowBottomPaddingInputBar == variableId) {
            setIsShowBottomPaddingInputBar(variable as Boolean?)
        }
        else if (BR.backgroundColor == variableId) {
            setBackgroundColor(variable as Int?)
        }
        else if (BR.isApiCalling == variableId) {
            setIsApiCalling(variable as Boolean?)
        }
        else if (BR.inputText == variableId) {
            setInputText(variable as String?)
        }
        else if (BR.isShowListImages == variableId) {
            setIsShowListImages(variable as Boolean?)
        }
        else if (BR.textHintColor == variableId) {
            setTextHintColor(variable as Int?)
        }
        else if (BR.backgroundDrawableResId == variableId) {
            setBackgroundDrawableResId(variable as Int?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    /**
     * All seven setters follow the same pattern: store the value, OR in their bit under the lock,
     * notify observers, then schedule a rebind rather than touching views.
     */
    override fun setIsShowBottomPaddingInputBar(IsShowBottomPaddingInputBar: Boolean?) {
        this.mIsShowBottomPaddingInputBar = IsShowBottomPaddingInputBar
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.isShowBottomPaddingInputBar)
        super.requestRebind()
    }
    override fun setBackgroundColor(BackgroundColor: Int?) {
        this.mBackgroundColor = BackgroundColor
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.backgroundColor)
        super.requestRebind()
    }
    override fun setIsApiCalling(IsApiCalling: Boolean?) {
        this.mIsApiCalling = IsApiCalling
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.isApiCalling)
        super.requestRebind()
    }
    override fun setInputText(InputText: String?) {
        this.mInputText = InputText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.inputText)
        super.requestRebind()
    }
    override fun setIsShowListImages(IsShowListImages: Boolean?) {
        this.mIsShowListImages = IsShowListImages
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.isShowListImages)
        super.requestRebind()
    }
    override fun setTextHintColor(TextHintColor: Int?) {
        this.mTextHintColor = TextHintColor
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(BR.textHintColor)
        super.requestRebind()
    }
    override fun setBackgroundDrawableResId(BackgroundDrawableResId: Int?) {
        this.mBackgroundDrawableResId = BackgroundDrawableResId
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(BR.backgroundDrawableResId)
        super.requestRebind()
    }

    /**
     * Takes and clears the flags under the lock, so a setter called while binding marks a bit for
     * the next pass.
     */
    public override fun executeBindings() {
        var mDirtyFlags: Long = 0
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val IsShowBottomPaddingInputBar = mIsShowBottomPaddingInputBar
        val BackgroundColor = mBackgroundColor
        val IsApiCalling = mIsApiCalling
        val InputText = mInputText
        val IsShowListImages = mIsShowListImages
        val TextHintColor = mTextHintColor
        val BackgroundDrawableResId = mBackgroundDrawableResId

        // Mask 0x81 means the padding flag changed or a full bind. A null or false flag hides the
        // strip with GONE. The 0 in the else branch is never applied, because the view is written
        // only under the same mask.
        val flag81 = mDirtyFlags and 0x81L
        val viewVisibility81: Int
        if (flag81 != 0L) {
            val androidBoolean = ViewDataBinding.safeUnbox(IsShowBottomPaddingInputBar)
            if (flag81 != 0L) {
                mDirtyFlags = mDirtyFlags or if (androidBoolean) 0x2000000L else 0x1000000L
            }
            if (!androidBoolean) {
                viewVisibility81 = View.GONE
            }
            else {
                viewVisibility81 = View.VISIBLE
            }
        }
        else {
            viewVisibility81 = 0
        }
        // This is the fill colour for layoutInput; a null colour unboxes to 0.
        val androidInt = if ((mDirtyFlags and 0x82L) != 0L) ViewDataBinding.safeUnbox(BackgroundColor) else 0

        var apiCalling = false
        var viewEnabled84 = false
        var viewAlpha84 = 0f
        // Mask 0x8C covers apiCalling, inputText and the full bind. The send state below needs
        // apiCalling even when only the text changed.
        if ((mDirtyFlags and 0x8CL) != 0L) {
            apiCalling = ViewDataBinding.safeUnbox(IsApiCalling)
            if ((mDirtyFlags and 0x84L) != 0L) {
                mDirtyFlags = mDirtyFlags or if (apiCalling) 0x820000L else 0x410000L
            }
            if ((mDirtyFlags and 0x8CL) != 0L) {
                if (apiCalling) {
                    mDirtyFlags = mDirtyFlags or 0x80000L
                }
                else {
                    mDirtyFlags = mDirtyFlags or 0x40000L
                }
            }
            // While a call runs, microphone and earphone are disabled and drawn at alpha 0.2;
            // otherwise they are enabled at 1.0.
            if ((mDirtyFlags and 0x84L) != 0L) {
                viewEnabled84 = !apiCalling
                viewAlpha84 = if (apiCalling) 0.2f else 1.0f
            }
        }

        val flag88 = mDirtyFlags and 0x88L
        var marginEndDp = 0
        var isEmptyAndroidText = false
        var viewVisibilitySend = 0
        var viewVisibility88 = 0
        // This runs on the text bit or a full bind. Empty text gives marginEnd 0 and shows
        // microphone and earphone with send GONE; non-empty text gives 16 dp and the reverse. Null
        // text counts as not empty, so it shows send and hides microphone and earphone.
        if (flag88 != 0L) {
            val isEmptyForMargin: Boolean
            if (InputText != null) {
                isEmptyForMargin = InputText.isEmpty()
                isEmptyAndroidText = InputText.isEmpty()
            }
            else {
                isEmptyForMargin = false
                isEmptyAndroidText = false
            }
            if (flag88 != 0L) {
                mDirtyFlags = mDirtyFlags or if (isEmptyForMargin) 0x800L else 0x400L
            }
            if ((mDirtyFlags and 0x88L) != 0L) {
                if (isEmptyAndroidText)
                    mDirtyFlags = mDirtyFlags or 0x2200L
                else
                    mDirtyFlags = mDirtyFlags or 0x1100L
            }
            marginEndDp = if (isEmptyForMargin) 0 else 16
            viewVisibilitySend = if (isEmptyAndroidText) View.GONE else View.VISIBLE
            viewVisibility88 = if (isEmptyAndroidText) View.VISIBLE else View.GONE
        }

        val flag90 = mDirtyFlags and 0x90L
        val viewVisibility90: Int
        if (flag90 != 0L) {
            val androidBoolean_ = ViewDataBinding.safeUnbox(IsShowListImages)
            if (flag90 != 0L) {
                mDirtyFlags = mDirtyFlags or if (androidBoolean_) 0x8000000L else 0x4000000L
            }
            viewVisibility90 = if (androidBoolean_) View.VISIBLE else View.GONE
        }
        else {
            viewVisibility90 = 0
        }
        val androidInt_ = if ((mDirtyFlags and 0xA0L) != 0L) ViewDataBinding.safeUnbox(TextHintColor) else 0
        val backgroundDrawableResId = if ((mDirtyFlags and 0xC0L) != 0L) ViewDataBinding.safeUnbox(BackgroundDrawableResId) else 0

        // Bit 0x40000 was set above only when mask 0x8C matched and no call is running. Emptiness
        // is read again here, so the send state is right even when only the API bit changed and
        // the text block was skipped.
        if ((mDirtyFlags and 0x40000L) != 0L) {
            if (InputText != null) {
                isEmptyAndroidText = InputText.isEmpty()
            }
            if ((mDirtyFlags and 0x88L) != 0L) {
                if (isEmptyAndroidText)
                    mDirtyFlags = mDirtyFlags or 0x2200L
                else
                    mDirtyFlags = mDirtyFlags or 0x1100L
            }
        }

        // Sending is disabled while an API call runs or when there is no text
        val flag8C = mDirtyFlags and 0x8CL
        val viewAlphaSend: Float
        val viewEnabledSend: Boolean
        // Example: with no call, text "" gives alpha 0.6 and disabled, while text "hi" gives 1.0
        // and enabled. A running call gives 0.6 and disabled whatever the text. Null text with no
        // call counts as not empty and enables send.
        if (flag8C != 0L) {
            if (apiCalling) {
                isEmptyAndroidText = true
            }
            if (flag8C != 0L) {
                mDirtyFlags = mDirtyFlags or if (isEmptyAndroidText) 0x208000L else 0x104000L
            }
            viewAlphaSend = if (isEmptyAndroidText) 0.6f else 1.0f
            viewEnabledSend = !isEmptyAndroidText
        }
        else {
            viewAlphaSend = 0f
            viewEnabledSend = false
        }

        if ((mDirtyFlags and 0x84L) != 0L) {
            this.btnEarphone.setEnabled(viewEnabled84)
            this.btnMic.setEnabled(viewEnabled84)
            // Alpha is written only when getBuildSdkInt reports 11 or later; the enabled state is
            // written regardless.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.btnEarphone.setAlpha(viewAlpha84)
                this.btnMic.setAlpha(viewAlpha84)
            }
        }
        if ((mDirtyFlags and 0x88L) != 0L) {
            this.btnEarphone.visibility = viewVisibility88
            this.btnMic.visibility = viewVisibility88
            this.btnSend.visibility = viewVisibilitySend
            // marginEnd is in pixels: dp times screen density, truncated. For example, 16 dp at
            // density 2.75 gives 44 px. The params are assigned back so the layout picks up the
            // change.
            val layoutParams = this.mboundView2.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginEnd = (this.mboundView2.context.resources.displayMetrics.density * marginEndDp).toInt()
            this.mboundView2.layoutParams = layoutParams
        }
        if ((mDirtyFlags and 0x8CL) != 0L) {
            this.btnSend.isEnabled = viewEnabledSend
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.btnSend.alpha = viewAlphaSend
            }
        }
        if ((mDirtyFlags and 0xA0L) != 0L) {
            // A null hint colour unboxes to 0.
            this.edittextInput.setHintTextColor(androidInt_)
        }
        if ((0x81L and mDirtyFlags) != 0L) {
            this.layoutBottomPadding.setVisibility(viewVisibility81)
        }
        if ((0x82L and mDirtyFlags) != 0L) {
            // Only the fill colour comes from a variable here; the three other arguments are
            // passed as zero.
            ViewBindingAdapters.setRoundedBackground(this.layoutInput, androidInt, 0f, 0, 0f)
        }
        if ((mDirtyFlags and 0xC0L) != 0L) {
            // A null drawable resource id unboxes to 0 before the lookup.
            this.mboundView2.background = ContextDrawableCompat.getDrawable(this.mboundView2.context, backgroundDrawableResId)
        }
        if ((mDirtyFlags and 0x90L) != 0L) {
            // The image list is VISIBLE only when its flag is true; null or false hides it with
            // GONE.
            this.recyclerviewAddImages.setVisibility(viewVisibility90)
        }
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}
