/*
 * Binds a conversation row: the title, snippet and formatted modification time from a
 * Conversation, an image resource id, and whether the action button is shown. Each setter stores
 * its value, ORs in one dirty bit (0x1 image, 0x2 conversation, 0x4 action) and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and writes only the views whose
 * bits are set. Bit 0x8, set by invalidateAll, is part of every mask, so the first pass writes
 * every view.
 */
package solmenia.app.chatgpt.databinding

import app.util.ViewBindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import solmenia.app.chatgpt.BR
import solmenia.app.chatgpt.model.Conversation
import textbinding.TextBindingAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * mapBindings fills a seven-slot array from view tags alone, because no id table is given. Slots 0
 * and 1 are the two layouts kept here; slots 2 to 6 go to the base class.
 */
class ChildBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    Bbindings: Array<Any?>
) : ConversationItemBinding(
    bindingComponent, view, 0,
    Bbindings[6] as ImageButton, Bbindings[4] as ImageView, Bbindings[3] as TextView,
    Bbindings[5] as TextView, Bbindings[2] as TextView
) {
    /**
     * Starts at -1, but init replaces it with 0x8 through invalidateAll before any bind.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: ConstraintLayout
    private val mboundView1: ConstraintLayout

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * Clears the binding tags left on the mapped views, tags the root with this binding, then
     * queues the first full bind.
     */
    init {
        this.btnAction.setTag(null)
        this.imageviewModel.setTag(null)
        this.mboundView0 = Bbindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = Bbindings[1] as ConstraintLayout
        this.mboundView1.setTag(null)
        this.textviewSnippet.setTag(null)
        this.textviewTime.setTag(null)
        this.textviewTitle.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds))

    public override fun invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR. Pending per-variable bits are dropped because 0x8
            // alone already selects every view.
            mDirtyFlags = 0x8
        }
        requestRebind()
    }

    /**
     * Returns true while any bit set by a setter or invalidateAll has not yet been consumed by
     * executeBindings.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Routes a generated variable id to its typed setter. An unknown id returns false and changes
     * nothing; a value of the wrong type fails the cast.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (BR.imageModelResId == variableId) {
            setImageModelResId(variable as Int?)
        }
        else if (BR.conversation == variableId) {
            setConversation(variable as Conversation?)
        }
        else if (BR.isShowAction == variableId) {
            setIsShowAction(variable as Boolean?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * All three setters follow the same pattern: store the value, mark its bit under the lock,
     * notify observers, then schedule a rebind instead of updating views now.
     */
    override fun setImageModelResId(ImageModelResId: Int?) {
        this.mImageModelResId = ImageModelResId
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.imageModelResId)
        super.requestRebind()
    }
    override fun setConversation(Conversation: Conversation?) {
        this.mConversation = Conversation
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.conversation)
        super.requestRebind()
    }
    override fun setIsShowAction(IsShowAction: Boolean?) {
        this.mIsShowAction = IsShowAction
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.isShowAction)
        super.requestRebind()
    }

    /**
     * Copies and clears the flags under the lock, so a setter called during this pass marks a bit
     * for the next pass instead of being lost.
     */
    public override fun executeBindings() {
        var mDirtyFlags: Long = 0
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val ImageModelResId = mImageModelResId
        val conversation = mConversation
        val IsShowAction = mIsShowAction
        var viewVisibility = View.VISIBLE
        // safeUnbox turns a null id into 0, so with no image set the adapter receives 0.
        val androidInt = if ((mDirtyFlags and 0x9L) != 0L) ViewDataBinding.safeUnbox(ImageModelResId) else 0
        val modifiedDate: Date?
        val snippet: String?
        val name: String?
        if ((mDirtyFlags and 0xAL) != 0L && conversation != null) {
            modifiedDate = conversation.modifiedDate
            snippet = conversation.snippet
            name = conversation.name
        }
        else {
            modifiedDate = null
            name = null
            snippet = null
        }

        val flagC = mDirtyFlags and 0xCL
        if (flagC != 0L) {
            // A null flag unboxes to false, so the button is GONE unless the flag is true.
            val androidBoolean = ViewDataBinding.safeUnbox(IsShowAction)
            if (flagC != 0L) {
                if(androidBoolean) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                else {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
            }
            if (!androidBoolean) {
                viewVisibility = View.GONE
            }
        }
        if ((0xCL and mDirtyFlags) != 0L) {
            this.btnAction.visibility = viewVisibility
        }
        if ((mDirtyFlags and 0x9L) != 0L) {
            ViewBindingAdapters.setImageResId(this.imageviewModel, androidInt)
        }
        // This background depends on no variable, so it is applied only on a full invalidate.
        if ((0x8L and mDirtyFlags) != 0L) {
            val mboundView1 = this.mboundView1
            ViewBindingAdapters.setRoundedBackground(mboundView1, ViewDataBinding.getColorFromResource(mboundView1, 2131034156), 16f,
                ViewDataBinding.getColorFromResource(this.mboundView1, 2131034189), 1f)
        }
        if ((mDirtyFlags and 0xAL) != 0L) {
            TextBindingAdapter.setText(this.textviewSnippet, snippet)
            // The date is formatted as day.month.two-digit-year, then the separator, then 24-hour
            // time, using the US locale so the digits are fixed. A new formatter is created on
            // each bind that has a date; without one the time text is cleared.
            this.textviewTime.text = modifiedDate?.let { SimpleDateFormat("dd.MM.yy・HH:mm", Locale.US).format(it) }
            TextBindingAdapter.setText(this.textviewTitle, name)
        }
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}
