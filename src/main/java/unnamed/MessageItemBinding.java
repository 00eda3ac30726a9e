package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import solmenia.app.chatgpt.model.Message;

import java.util.ArrayList;

/**
 * Binds one message row. Dirty bits: 0x1 message, 0x2 full rebind.
 */
public class MessageItemBinding extends ItemUserMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final ImageView mboundView2;

    private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * executeBindings: updates the views from the bound variables whose dirty flags are set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Message message = mMessage;
        int hasImages = 0;
        int showImage = 1;
        String bindingsImageUrl = null;
        String text = null;
        ArrayList<String> messageImages = null;
        int bindingsImageVisibility = 0;

        // With a null message, the images and text stay null, so hasImages is 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (message != null) {
                    // read message.images
                    messageImages = message.getImages();
                    // read message.text
                    text = message.getText();
                }

                    // read messageImages != null
                    hasImages = ((messageImages) != (null)) ? 1 : 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasImages != 0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // the image is shown only when the message has at least one image
        if ((dirtyFlags & 0x80L) == 0 || (messageImages != null ? messageImages.size() : 0) <= 0) {
            showImage = 0;
        }
        if((dirtyFlags & 0x3L) != 0) {
            if (hasImages == 0) {
                showImage = 0;
            }
            if((dirtyFlags & 0x3L) != 0) {
                // These are decimal: 40 is 0x28 and contains 0x8, while 20 is 0x14 and does not.
                // Only the shown case sets 0x8, the bit that lets the first image be read below.
                dirtyFlags |= showImage != 0 ? 40L : 20L;
            }
                bindingsImageVisibility = ((showImage != 0) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            showImage = 0;
        }
        String firstImage = (dirtyFlags & 0x8L) != 0 && messageImages != null ? ViewDataBinding.getFromList(messageImages, 0) : null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A hidden image gets an empty URL instead of the first list entry.
            bindingsImageUrl = showImage != 0 ? firstImage : "";
        }
        if((dirtyFlags & 0x3L) != 0) {
            ViewStyler.loadImagePath(this.mboundView2, bindingsImageUrl);
                this.mboundView2.setVisibility(bindingsImageVisibility);
            TextViewBindingAdapter.setText(this.messageText, text);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // All constants (radius 12, no color, no stroke), so this runs only on a full
                // rebind.
                ViewStyler.setRoundedBackground(this.mboundView2, 0, 12.0F, 0, 0.0F);
        }
    }
    /**
     * invalidateAll: Invalidates all binding expressions. This will schedule a
     * new pass on the pending updates.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * hasPendingBindings: Evaluates whether pending bindings should exist.
     *
     * @return true if pending bindings should exist.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * setVariable: Used by the base class to execute a method to update a field.
     * @param variableId id of the variable in the expression.
     * @param variable The new value.
     * @return true if the variable existed in the layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            // 29 must match the id that setMessage passes to notifyPropertyChanged.
            if (29 == variableId) {
                setMessage((Message) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * onFieldChange: Used by the base class to notify a field has changed.
     * @param localFieldId id of the field that changed.
     * @param object The binding field that changed.
     * @param fieldChangeFlags Used by some fields to determine if the change is relevant.
     * @return always false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
            return false;
    }
    @Override
    public void setMessage(Message message) {
        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of binding slots; indices 0 to 2 are read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
}
