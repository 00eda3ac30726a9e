/*
 * Binds a chat Message and an avatar resource id onto a bubble with the message text and up to
 * four link previews. Each preview is a rounded box holding an image loaded from the link URL and
 * a short label. setMessage, setImageModelResId and invalidateAll mark low dirty bits and request
 * a rebind. executeBindings turns the link count into four on/off switches, stores them as higher
 * bits in its local copy, and uses those bits to decide which list entries to read. Previews that
 * are off get empty strings and hidden containers. The text is converted to simple HTML only when
 * it contains "**".
 */
package solmenia.app.chatgpt.databinding

import android.os.Build
import android.text.Html
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import solmenia.app.chatgpt.R
import textbinding.TextBindingAdapter
import app.util.ViewBindingAdapters
import htmlutil.fromHtml
import solmenia.app.chatgpt.model.LinkWebItem
import solmenia.app.chatgpt.model.Message

import java.util.ArrayList

/**
 * os holds 22 views. Slots 2, 3, 10 and 17 to 21 go to the base class; the others fill the
 * boundView fields named after their slot.
 */
class MessageBinding private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : MessageLinksBinding(bindingComponent, view, 0, os[18] as Button?, os[21] as Button?, os[19] as Button?, os[20] as Button?, os[3] as LinearLayout?, os[17] as LinearLayout?, os[10] as LinearLayout?, os[2] as TextView?) {
    /**
     * Bit 0x1 is the image id, 0x2 the message and 0x4 a full refresh. Higher bits are added only
     * to the local copy inside executeBindings. Because the stored value starts at -1, every gate
     * is open on the first pass.
     */
    private var dirtyFlags: Long = -1
    private val boundView0: LinearLayout
    // views
    private val boundView1: ImageView
    private val boundView11: RelativeLayout
    private val boundView12: ImageView
    private val boundView13: TextView
    private val boundView14: RelativeLayout
    private val boundView15: ImageView
    private val boundView16: TextView
    private val boundView4: RelativeLayout
    private val boundView5: ImageView
    private val boundView6: TextView
    private val boundView7: RelativeLayout
    private val boundView8: ImageView
    private val boundView9: TextView

    init {
        // Clears the tags that mapBindings used to locate these views.
        layoutLinks.tag = null
        layoutLinksSecond.tag = null
        boundView0 = os[0] as LinearLayout
        boundView0.tag = null
        boundView1 = os[1] as ImageView
        boundView1.tag = null
        boundView11 = os[11] as RelativeLayout
        boundView11.tag = null
        boundView12 = os[12] as ImageView
        boundView12.tag = null
        boundView13 = os[13] as TextView
        boundView13.tag = null
        boundView14 = os[14] as RelativeLayout
        boundView14.tag = null
        boundView15 = os[15] as ImageView
        boundView15.tag = null
        boundView16 = os[16] as TextView
        boundView16.tag = null
        boundView4 = os[4] as RelativeLayout
        boundView4.tag = null
        boundView5 = os[5] as ImageView
        boundView5.tag = null
        boundView6 = os[6] as TextView
        boundView6.tag = null
        boundView7 = os[7] as RelativeLayout
        boundView7.tag = null
        boundView8 = os[8] as ImageView
        boundView8.tag = null
        boundView9 = os[9] as TextView
        boundView9.tag = null
        messageText.tag = null
        setRootTag(view)
        invalidateAll()
    }

    public constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, mapBindings(bindingComponent, view, 22, includes, viewsWithIds))

    override fun executeBindings() {
        val imageModelResId: Int
        var message: String? = null
        var messageLinks: ArrayList<LinkWebItem>? = null
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Both variables are read once here, so every decision in this pass uses the same values.
        val imageModelResId76: Int? = mImageModelResId
        val message76: Message? = mMessage

        // 0x5 means the image id changed or a full refresh is due. safeUnbox turns a null id into
        // 0.
        imageModelResId = if (dirtyFlags and 0x5L.toLong() != 0L) {
            safeUnbox(imageModelResId76)
        } else {
            0
        }

        var result = false
        if (dirtyFlags and 0x6L.toLong() != 0L) {
            if (message76 != null) {
                messageLinks = message76.links
                message = message76.text
            }

            // result is true whenever the message has a link list, even an empty one. A null
            // message or null list leaves it false.
            result = messageLinks != null
            if (dirtyFlags and 0x6L.toLong() != 0L) {
                // 0x10104010 opens the four gates for the link-count checks below: 0x10000000,
                // 0x100000, 0x4000 and 0x10. 0x8082008 opens none of them, so all four switches
                // stay 0.
                dirtyFlags = dirtyFlags or (if (result) 0x10104010L else 0x8082008L)
            }
        }

        // item1..item3: more than 1..3 links, item4: at least one link
        var item1 = 0
        var item2 = 0
        var item3 = 0
        var item4 = 0
        if (dirtyFlags and 0x10104010L.toLong() != 0L) {
            // Example: three links give item4=1, item1=1, item2=1 and item3=0.
            val linksCount = if (messageLinks != null)    messageLinks.size else 0
            item1 = if (dirtyFlags and 0x10000000L.toLong() != 0L && linksCount > 1) 1 else 0
            item2 = if (dirtyFlags and 0x100000L.toLong() != 0L && linksCount > 2) 1 else 0
            item3 = if (dirtyFlags and 0x4000L.toLong() != 0L && linksCount > 3) 1 else 0
            item4 = if (dirtyFlags and 0x10L.toLong() != 0L && linksCount > 0) 1 else 0
        }

        var layoutLinksVisibility = 0
        var layoutLinks2Visibility = 0
        var layoutLinks4Visibility = 0
        if (dirtyFlags and 0x6L.toLong() != 0L) {
            // A missing list forces every switch off, so the rest of the pass treats it as zero
            // links.
            if (!result) {
                item4 = 0
                item3 = 0
                item2 = 0
                item1 = 0
            }
            if (dirtyFlags and 0x6L.toLong() != 0L) {
                // Each switch that is on opens the gates for reading its entry. item4 opens 0x100
                // and 0x1000 for entry 0, item1 opens 0x40 and 0x400 for entry 1, item2 opens
                // 0x40000000 and 0x100000000 for entry 2, and item3 opens 0x1000000 and 0x4000000
                // for entry 3. The value set when a switch is off contains none of the bits
                // checked below.
                dirtyFlags = dirtyFlags or (if (item4 != 0) 266496L else 133248L)
            }
            if (dirtyFlags and 0x6L.toLong() != 0L) {
                dirtyFlags = dirtyFlags or (if (item3 != 0) 83951616L else 41975808L)
            }
            if (dirtyFlags and 0x6L.toLong() != 0L) {
                dirtyFlags = dirtyFlags or (if (item2 != 0) 0x140000000L else 0xa0000000L)
            }
            if (dirtyFlags and 0x6L.toLong() != 0L) {
                dirtyFlags = dirtyFlags or (if (item1 != 0) 4195392L else 2097696L)
            }
            // layoutLinks shows at one link or more, layoutLinksSecond and boundView7 at two or
            // more, and boundView14 only at four. item2 sets no visibility; it only decides
            // whether entry 2 is filled.
            layoutLinksVisibility = if (item4 != 0) View.VISIBLE else View.GONE
            layoutLinks4Visibility = if (item3 != 0) View.VISIBLE else View.GONE
            layoutLinks2Visibility = if (item1 != 0) View.VISIBLE else View.GONE
        }

        var layoutLinks43Display: String? = null
        var layoutLinks43url: String? = null
        if (dirtyFlags and 0x5000000L != 0L) {
            // Reads entry 3. The two inner bits decide separately whether its label and its URL
            // are taken.
            val linkItemData: LinkWebItem? = if (messageLinks != null) getFromList(messageLinks, 3) else null
            layoutLinks43Display = if (dirtyFlags and 0x1000000L != 0L && linkItemData != null) linkItemData.displayShortLink else null
            layoutLinks43url = if (dirtyFlags and 0x4000000L != 0L && linkItemData != null) linkItemData.link else null
        }

        var layoutLinks41Display: String? = null
        var layoutLinks41url: String? = null
        if (dirtyFlags and 0x140000000L != 0L) {
            val linkItemData: LinkWebItem? = if (messageLinks != null) getFromList(messageLinks, 2) else null
            layoutLinks41Display = if (dirtyFlags and 0x40000000L != 0L && linkItemData != null) linkItemData.displayShortLink else null
            layoutLinks41url = if (dirtyFlags and 0x100000000L != 0L && linkItemData != null) linkItemData.link else null
        }

        var layoutLinks21Display: String? = null
        var layoutLinks21url: String? = null
        if (dirtyFlags and 0x440L != 0L) {
            val linkItemData: LinkWebItem? = if (messageLinks != null) getFromList(messageLinks, 1) else null
            layoutLinks21url = if (dirtyFlags and 0x400L != 0L && linkItemData != null) linkItemData.link else null
            layoutLinks21Display = if (dirtyFlags and 0x40L != 0L && linkItemData != null) linkItemData.displayShortLink else null
        }

        var layoutLinks1Display: String? = null
        var layoutLinks1url: String? = null
        if (dirtyFlags and 0x1100L != 0L) {
            val linkItemData: LinkWebItem? = if (messageLinks != null) getFromList(messageLinks, 0) else null
            layoutLinks1Display = if (dirtyFlags and 0x100L != 0L && linkItemData != null) linkItemData.displayShortLink else null
            layoutLinks1url = if (dirtyFlags and 0x1000L != 0L && linkItemData != null) linkItemData.link else null
        }

        // Whatever the gate blocks produced, an entry whose switch is off always ends up with
        // empty strings. With two links, for example, entries 2 and 3 are blanked.
        if (dirtyFlags and 0x6L.toLong() != 0L) {
            if (item1 == 0) {
                layoutLinks21Display = ""
                layoutLinks21url = ""
            }
            if (item4 == 0) {
                layoutLinks1Display = ""
                layoutLinks1url = ""
            }
            if (item3 == 0) {
                layoutLinks43Display = ""
                layoutLinks43url = ""
            }
            if (item2 == 0) {
                layoutLinks41Display = ""
                layoutLinks41url = ""
            }

            layoutLinks.visibility = layoutLinksVisibility
            layoutLinksSecond.visibility = layoutLinks2Visibility
            // Each entry's URL goes to an image view through loadImage and its label to the text
            // beside it. Entries 0 to 3 land in boundView5/6, 8/9, 12/13 and 15/16.
            ViewBindingAdapters.loadImage(boundView12, layoutLinks41url)
            TextBindingAdapter.setText(boundView13, layoutLinks41Display)
            boundView14.visibility = layoutLinks4Visibility
            ViewBindingAdapters.loadImage(boundView15, layoutLinks43url)
            TextBindingAdapter.setText(boundView16, layoutLinks43Display)
            ViewBindingAdapters.loadImage(boundView5, layoutLinks1url)
            TextBindingAdapter.setText(boundView6, layoutLinks1Display)
            boundView7.visibility = layoutLinks2Visibility
            ViewBindingAdapters.loadImage(boundView8, layoutLinks21url)
            TextBindingAdapter.setText(boundView9, layoutLinks21Display)

            // "**bold**" markers become <b> tags, "* " bullets and line breaks become HTML
            var text: String = message ?: ""
            var start = text.indexOf("**")
            if (start != -1) {
                // Example: in "a**b**c", the "**" at 1 becomes "<b>", which lengthens the text by
                // one. The closing "**" that was at 4 now sits at 5..7 and becomes "</b>", giving
                // "a<b>b</b>c". The next search starts at 7.
                while (start != -1) {
                    val openEnd = start + 2
                    var end = text.indexOf("**", openEnd)
                    // An opening "**" with no match ends the loop and stays in the text as it is.
                    if (end == -1) {
                        break
                    }
                    val opened = text.replaceRange(start, openEnd, "<b>")
                    val closeStart = end + 1
                    end += 3
                    text = opened.replaceRange(closeStart, end, "</b>")
                    start = text.indexOf("**", end)
                }
                // Bullets and line breaks are converted only on this branch. A message without
                // "**" keeps its "* " and newlines as plain characters.
                val html = text.replace("* ", "&#8226; ").replace("\n", "<br>")
                // From API 24 the htmlutil fromHtml helper is used; older versions use the
                // one-argument Html.fromHtml.
                messageText.text = if (Build.VERSION.SDK_INT >= 24) fromHtml(html) else Html.fromHtml(html)
            } else {
                messageText.text = text
            }
        }
        if (dirtyFlags and 0x5L.toLong() != 0L) {
            ViewBindingAdapters.setImageResource(boundView1, imageModelResId)
        }
        // The four preview boxes get their backgrounds only on a full refresh, all with the same
        // color resource and arguments, since these depend on no variable.
        if (dirtyFlags and 0x4L.toLong() != 0L) {
            ViewBindingAdapters.setRoundedBackground(boundView11!!, getColorFromResource(boundView11!!, 2131034162), 10f, 0, 0f)
            ViewBindingAdapters.setRoundedBackground(boundView14!!, getColorFromResource(boundView14!!, 2131034162), 10f, 0, 0f)
            ViewBindingAdapters.setRoundedBackground(boundView4!!, getColorFromResource(boundView4!!, 2131034162), 10f, 0, 0f)
            ViewBindingAdapters.setRoundedBackground(boundView7!!, getColorFromResource(boundView7!!, 2131034162), 10f, 0, 0f)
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
            // Overwrites the bits with 0x4, which passes both the 0x5 and 0x6 checks, so
            // everything is rebound.
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Id 10 sets the image id and id 20 sets the message; any other id returns false.
        if (10 == variableId) {
            setImageModelResId(variable as Int?)
        } else if (20 == variableId) {
            setMessage(variable as Message?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setImageModelResId(ImageModelResId: Int?) {
        this.mImageModelResId = ImageModelResId
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun setMessage(Message: Message?) {
        // Stores the message, marks 0x2, notifies id 20 and requests a rebind. Links and text are
        // worked out only in executeBindings.
        this.mMessage = Message

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    companion object {
        // Included layouts
        private val includes: ViewDataBinding.IncludedLayouts? = null

        /**
         * These views are found by id instead of by tag, each keyed to its slot in os: the item
         * image at 17 and the four link buttons at 18 to 21.
         */
        private val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(R.id.item_imageview, 17)
            viewsWithIds.put(R.id.layoutLinks1, 18)
            viewsWithIds.put(R.id.layoutLinks2, 19)
            viewsWithIds.put(R.id.layoutLinks3, 20)
            viewsWithIds.put(R.id.layoutLinks4, 21)
        }

    }

}
