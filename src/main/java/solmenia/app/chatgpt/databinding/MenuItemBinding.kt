/*
 * Binds one MenuAction onto a square icon and a title label inside a ConstraintLayout. setItem (or
 * setVariable) stores the item and marks a dirty bit, invalidateAll marks another, and each then
 * asks for a rebind. executeBindings later takes and clears the bits under the object's lock and,
 * if either bit is set, pushes the icon size and image, title text and title color to the views.
 * The title color depends only on whether the item's style is MenuStyle.DEFAULT.
 */
package solmenia.app.chatgpt.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import textbinding.TextBindingAdapter
import app.util.ViewBindingAdapters
import solmenia.app.chatgpt.model.MenuAction
import solmenia.app.chatgpt.model.MenuStyle

/**
 * Slot 0 of os is the root layout, slot 1 the icon and slot 2 the title; the last two go to the
 * base constructor.
 */
class MenuItemBinding private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : MenuItemBindingBase(bindingComponent, view, 0, os[1] as ImageView?, os[2] as TextView?) {
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full refresh. Starting at -1 sets every
     * bit, so the first executeBindings applies everything.
     */
    private var dirtyFlags: Long = -1
    private val boundView0: ConstraintLayout

    init {
        // Clears the tag of each mapped view, which mapBindings used to locate it.
        imageview!!.tag = null
        boundView0 = os[0] as ConstraintLayout
        boundView0.tag = null
        textview!!.tag = null
        setRootTag(view)
        invalidateAll()
    }

    public constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewsWithIds))

    override fun executeBindings() {
        // Local copy of the bits, read and reset under the lock. A setItem that races with this
        // pass either lands in the copy or stays pending for the next pass.
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val itemStyle76: MenuAction? = mItem
        var textviewTextColor: Int
        var result: Int
        var itemResourceId = 0
        var itemStyle: MenuStyle? = null
        var itemTitle1: String? = null
        var v1 = 0f

        // With a null item the style stays null, so the non-default color is chosen, the icon gets
        // resource 0 and size 0, and the title is null.
        if (dirtyFlags and 0x3L != 0L) {
            if (itemStyle76 != null) {
                itemStyle = itemStyle76.style
                itemResourceId = itemStyle76.resourceId
                itemTitle1 = itemStyle76.title
                v1 = itemStyle76.resourceWidth
            }

            if (itemStyle == MenuStyle.DEFAULT) {
                result = 1
            } else {
                result = 0
            }
            // Bits 0x8 and 0x4 only record which color branch was taken; nothing below reads them.
            if (result != 0) {
                dirtyFlags = dirtyFlags or 0x8L.toLong()
            } else {
                dirtyFlags = dirtyFlags or 0x4L.toLong()
            }
            // color resources for the default and the other menu styles
            textviewTextColor = getColorFromResource(textview!!, if (result != 0) 2131034298 else 2131034216)
        } else {
            textviewTextColor = 0
        }

        if (dirtyFlags and 0x3L != 0L) {
            // the image is square: both sides take the item's resource width
            val layoutParams: ViewGroup.LayoutParams = imageview!!.layoutParams
            layoutParams.width = v1.toInt()
            imageview!!.layoutParams = layoutParams
            val layoutParams1: ViewGroup.LayoutParams = imageview!!.layoutParams
            layoutParams1.height = v1.toInt()
            imageview!!.layoutParams = layoutParams1
            ViewBindingAdapters.setImageResource(imageview!!, itemResourceId)
            TextBindingAdapter.setText(textview!!, itemTitle1)
            textview!!.setTextColor(textviewTextColor)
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
            // Overwrites any pending bits with 0x2, which still passes the 0x3 checks in
            // executeBindings.
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 18 is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows nothing was set.
        if (18 == variableId) {
            setItem(variable as MenuAction?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the item, marks bit 0x1, notifies id 18, then requests a rebind. The item is read
     * only in executeBindings, so several calls before the rebind collapse into one pass.
     */
    override fun setItem(Item: MenuAction?) {
        this.mItem = Item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    companion object {
        // Included layouts
        private val includes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Both are null, so mapBindings finds all three views by their tags alone.
         */
        private val viewsWithIds: SparseIntArray? = null
    }


}
