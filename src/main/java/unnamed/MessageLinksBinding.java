/*
 * Data binding for a bot message row that shows a model image and up to four web links from the
 * message. Setters store the message or the image name, mark a dirty bit and request a rebind.
 * executeBindings later takes and clears the dirty bits and pushes only the affected values into
 * views. Each link slot gets an icon loaded from the item's link and text from its short link, and
 * is hidden when the message has too few links.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.LinkWebItem;
import solmenia.app.chatgpt.model.Message;

import java.util.ArrayList;

public class MessageLinksBinding extends ItemBotMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final RelativeLayout mboundView10;
    private final ImageView mboundView11;
    private final TextView mboundView12;
    private final RelativeLayout mboundView13;
    private final ImageView mboundView14;
    private final TextView mboundView15;
    private final RelativeLayout mboundView3;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    private final RelativeLayout mboundView6;
    private final ImageView mboundView7;
    private final TextView mboundView8;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps layout ids to slots 16 to 21 of the bindings array; views without an entry here are
        // located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageText, 16);
        sViewsWithIds.put(R.id.layout_links_first, 17);
        sViewsWithIds.put(R.id.btn_link_first, 18);
        sViewsWithIds.put(R.id.btn_link_second, 19);
        sViewsWithIds.put(R.id.btn_link_third, 20);
        sViewsWithIds.put(R.id.btn_link_fourth, 21);
    }

    public MessageLinksBinding(DataBindingComponent bindingComponent, View root) {
        // Resolves all 22 view slots in one pass, before the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private MessageLinksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 18, 19, 20 and 21 are the first to fourth link buttons, passed in the order the
        // superclass expects; slots 2, 17 and 9 are LinearLayouts, and 16 is the message text.
        super(bindingComponent, root, 0, (Button) bindings[18], (Button) bindings[21], (Button) bindings[19], (Button) bindings[20], (LinearLayout) bindings[2], (LinearLayout) bindings[17], (LinearLayout) bindings[9], (TextView) bindings[16]);
        // The -1 is overwritten by invalidateAll below, which leaves only bit 4 set.
        mDirtyFlags = -1L;
        layoutLinks.setTag(null);
        layoutLinksSecond.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        // Tags used to locate the views are cleared once each view is stored.
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (RelativeLayout) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (ImageView) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (TextView) bindings[12];
        mboundView12.setTag(null);
        mboundView13 = (RelativeLayout) bindings[13];
        mboundView13.setTag(null);
        mboundView14 = (ImageView) bindings[14];
        mboundView14.setTag(null);
        mboundView15 = (TextView) bindings[15];
        mboundView15.setTag(null);
        mboundView3 = (RelativeLayout) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (ImageView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (RelativeLayout) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (ImageView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (TextView) bindings[8];
        mboundView8.setTag(null);
        // Ties the root view to this binding; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means a full refresh. It satisfies every mask executeBindings tests (5, 6 and
            // 4), so all views are bound, including the backgrounds set only once.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so field change notifications never mark this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable id 29 goes to setMessage and 12 to setImageModelName; any other id returns
        // false to tell the caller it was not consumed.
        if (29 == variableId) {
            setMessage((Message) value);
        } else if (12 != variableId) {
            return false;
        } else {
            setImageModelName((String) value);
        }
        return true;
    }

    @Override
    public void setMessage(Message Message) {
        mMessage = Message;
        synchronized (this) {
            // Bit 1 marks the message dirty; through mask 5 in executeBindings, all link slots are
            // re-evaluated.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setImageModelName(String ImageModelName) {
        mImageModelName = ImageModelName;
        synchronized (this) {
            // Bit 2 marks the image name dirty; through mask 6, only the model image is rebound
            // for it.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and reset under the lock, so a setter that runs during binding marks them
        // again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Message msg = mMessage;
        String imagePath = mImageModelName;
        String thirdIcon = null;
        ArrayList<LinkWebItem> links;
        boolean hasLinks;

        // A message change or a full refresh reads the links list. A non-null list sets bits 0x10,
        // 0x4000, 0x100000 and 0x10000000, each of which enables the size check for one slot
        // below; a null list sets other bits that those checks ignore.
        if ((dirtyFlags & 5L) != 0L) {
            links = msg != null ? msg.getLinks() : null;
            hasLinks = links != null;
            if ((dirtyFlags & 5L) != 0L) {
                if (hasLinks) {
                    dirtyFlags |= 0x10104010L;
                } else {
                    dirtyFlags |= 0x8082008L;
                }
            }
        } else {
            links = null;
            hasLinks = false;
        }

        // Which of the four link slots have an item to show
        boolean hasFirst;
        boolean hasSecond;
        boolean hasThird;
        boolean hasFourth;
        if ((dirtyFlags & 0x10104010L) != 0L) {
            // A slot shows when the list has more items than the slot's index: with 2 links, first
            // and second are true, and third and fourth are false.
            int countList = links != null ? links.size() : 0;
            hasSecond = (dirtyFlags & 0x10000000L) != 0L && countList > 1;
            hasThird = (dirtyFlags & 0x100000L) != 0L && countList > 2;
            hasFourth = (dirtyFlags & 0x4000L) != 0L && countList > 3;
            hasFirst = (dirtyFlags & 0x10L) != 0L && countList > 0;
        } else {
            hasFirst = false;
            hasSecond = false;
            hasThird = false;
            hasFourth = false;
        }

        int visibilityFirst;
        int visibilitySecond;
        int visibilityThird;
        int visibilityFourth;
        if ((dirtyFlags & 5L) != 0L) {
            // A missing list forces every slot hidden, whatever the checks above gave.
            if (!hasLinks) {
                hasFirst = false;
                hasFourth = false;
                hasThird = false;
                hasSecond = false;
            }
            if ((dirtyFlags & 5L) != 0L) {
                // Each slot's result adds the bits that later enable fetching its item. For the
                // first slot, true adds 0x100 and 0x1000, which are tested when its short link and
                // link are read; false adds bits those reads ignore.
                dirtyFlags |= hasFirst ? 266496L : 133248L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= hasFourth ? 83951616L : 41975808L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= hasThird ? 0x140000000L : 0xa0000000L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= hasSecond ? 4195392L : 2097696L;
            }
            // Absent slots use GONE, so they take no layout space.
            visibilityFirst = hasFirst ? View.VISIBLE : View.GONE;
            visibilityFourth = hasFourth ? View.VISIBLE : View.GONE;
            visibilitySecond = hasSecond ? View.VISIBLE : View.GONE;
            visibilityThird = hasThird ? View.VISIBLE : View.GONE;
        } else {
            visibilityFirst = 0;
            visibilityThird = 0;
            visibilityFourth = 0;
            visibilitySecond = 0;
            hasFirst = false;
            hasSecond = false;
            hasThird = false;
            hasFourth = false;
        }

        String fourthShortLink;
        String fourthLink;
        if ((dirtyFlags & 0x5000000L) != 0L) {
            // Index 3 is the fourth link. Its short link and full link are each read only if their
            // own bit was set above for a visible slot.
            LinkWebItem fourthItem = links != null ? ViewDataBinding.getFromList(links, 3) : null;
            fourthShortLink = (dirtyFlags & 0x1000000L) != 0L && fourthItem != null ? fourthItem.getDisplayShortLink() : null;
            fourthLink = (dirtyFlags & 0x4000000L) != 0L && fourthItem != null ? fourthItem.getLink() : null;
        } else {
            fourthLink = null;
            fourthShortLink = null;
        }

        String thirdShortLink;
        String thirdLink;
        if ((dirtyFlags & 0x140000000L) != 0L) {
            LinkWebItem thirdItem = links != null ? ViewDataBinding.getFromList(links, 2) : null;
            thirdShortLink = (dirtyFlags & 0x40000000L) != 0L && thirdItem != null ? thirdItem.getDisplayShortLink() : null;
            thirdLink = (dirtyFlags & 0x100000000L) != 0L && thirdItem != null ? thirdItem.getLink() : null;
        } else {
            thirdLink = null;
            thirdShortLink = null;
        }

        String secondLink;
        String secondShortLink;
        if ((dirtyFlags & 0x440L) != 0L) {
            LinkWebItem secondItem = links != null ? ViewDataBinding.getFromList(links, 1) : null;
            secondLink = (dirtyFlags & 0x400L) != 0L && secondItem != null ? secondItem.getLink() : null;
            secondShortLink = (dirtyFlags & 0x40L) != 0L && secondItem != null ? secondItem.getDisplayShortLink() : null;
        } else {
            secondShortLink = null;
            secondLink = null;
        }

        String firstShortLink;
        String firstLink;
        if ((dirtyFlags & 0x1100L) != 0L) {
            LinkWebItem firstItem = links != null ? ViewDataBinding.getFromList(links, 0) : null;
            firstShortLink = (dirtyFlags & 0x100L) != 0L && firstItem != null ? firstItem.getDisplayShortLink() : null;
            firstLink = (dirtyFlags & 0x1000L) != 0L && firstItem != null ? firstItem.getLink() : null;
        } else {
            firstLink = null;
            firstShortLink = null;
        }

        String fourthIcon;
        String firstIcon;
        String secondText;
        String thirdText;
        String secondIcon;
        String firstText;
        String fourthText;
        if ((dirtyFlags & 5L) != 0L) {
            // Visible slots take the item's link as the icon source and its short link as the
            // text; hidden slots get empty strings, so earlier values are cleared.
            fourthIcon = hasFourth ? fourthLink : "";
            firstIcon = hasFirst ? firstLink : "";
            secondText = hasSecond ? secondShortLink : "";
            thirdText = hasThird ? thirdShortLink : "";
            secondIcon = hasSecond ? secondLink : "";
            firstText = hasFirst ? firstShortLink : "";
            thirdIcon = hasThird ? thirdLink : "";
            fourthText = hasFourth ? fourthShortLink : "";
        } else {
            thirdText = null;
            fourthIcon = null;
            fourthText = null;
            firstIcon = null;
            firstText = null;
            secondIcon = null;
            secondText = null;
        }
        if ((dirtyFlags & 5L) != 0L) {
            // layoutLinks hides with the first slot and layoutLinksSecond with the third, while
            // the second and fourth slots hide their own containers, mboundView6 and mboundView13.
            layoutLinks.setVisibility(visibilityFirst);
            layoutLinksSecond.setVisibility(visibilityThird);
            ViewStyler.loadLinkIcon(mboundView11, thirdIcon);
            TextViewBindingAdapter.setText(mboundView12, thirdText);
            mboundView13.setVisibility(visibilityFourth);
            ViewStyler.loadLinkIcon(mboundView14, fourthIcon);
            TextViewBindingAdapter.setText(mboundView15, fourthText);
            ViewStyler.loadLinkIcon(mboundView4, firstIcon);
            TextViewBindingAdapter.setText(mboundView5, firstText);
            mboundView6.setVisibility(visibilitySecond);
            ViewStyler.loadLinkIcon(mboundView7, secondIcon);
            TextViewBindingAdapter.setText(mboundView8, secondText);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // Reached through bit 2 or bit 4: the model image is reloaded only when its name
            // changed or on a full refresh.
            ViewStyler.loadModelImage(mboundView1, imagePath);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // Only on a full refresh do the four slot containers get the same background colour
            // resource, since it depends on neither variable.
            ViewStyler.setRoundedBackground(mboundView10, ViewDataBinding.getColorFromResource(mboundView10, R.color.background_message_link_item), 10.0f, 0, 0.0f);
            ViewStyler.setRoundedBackground(mboundView13, ViewDataBinding.getColorFromResource(mboundView13, R.color.background_message_link_item), 10.0f, 0, 0.0f);
            ViewStyler.setRoundedBackground(mboundView3, ViewDataBinding.getColorFromResource(mboundView3, R.color.background_message_link_item), 10.0f, 0, 0.0f);
            ViewStyler.setRoundedBackground(mboundView6, ViewDataBinding.getColorFromResource(mboundView6, R.color.background_message_link_item), 10.0f, 0, 0.0f);
        }
    }

}
