/*
 * Shows a chat message as text plus an optional image. From the bound Message it reads the text
 * and the images list, shows the image view only when the list has at least one entry, loads that
 * first entry through the image adapter and passes the text to the text adapter. setMessage stores
 * the message, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2, which also
 * restyles the image view's background. executeBindings derives the image state in stages, each
 * stage adding flag bits that gate the next.
 */
package solmenia.app.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindings.TextBindingAdapter;

public final class MessageImageBinding extends MessageTextBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    public MessageImageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by binding tag since there is no id table: root layout at 0,
        // message text at 1, image view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MessageImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; it falls inside the 0x3 mask, so the message-driven
                // views are refreshed too, and only it triggers the background style.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 is the message; any other id leaves the binding unchanged and returns
        // false.
        if (20 == variableId) {
            setMessage((solmenia.app.chatgpt.model.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable solmenia.app.chatgpt.model.Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            // OR keeps bits already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 20 are notified before the rebind is requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        solmenia.app.chatgpt.model.Message message = mMessage;

        java.util.ArrayList<String> messageImages = null;
        java.lang.String messageText = null;
        boolean messageImagesNotNull = false;
        boolean messageImagesSizeInt0 = false;
        int messageImagesVisibility = 0;
        java.lang.String messageImagesGet0 = null;
        java.lang.String imageUrl = null;

        // Either a new message (0x1) or a full refresh (0x2) recomputes every message-derived
        // value; a null message leaves both the images list and the text null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (message != null) {
                    // read message.images
                    messageImages = message.getImages();
                    // read message.text
                    messageText = message.getText();
                }

                // read message.images != null
                messageImagesNotNull = (messageImages) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(messageImagesNotNull) {
                        // 0x80 records a non-null list so the size check below runs; 0x40 records
                        // a null list.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {
            // read message.images.size() > 0
            messageImagesSizeInt0 = (messageImages != null ? messageImages.size() : 0) > 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A null list forces the shown-image test to false, whatever was computed above.
            if (!messageImagesNotNull) {
                messageImagesSizeInt0 = false;
            }
            // 0x20 | 0x8 when an image is shown, 0x10 | 0x4 otherwise
            if((dirtyFlags & 0x3L) != 0) {
                if(messageImagesSizeInt0) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so with no images the image view is removed
            // from the layout and takes no space.
            messageImagesVisibility = messageImagesSizeInt0 ? 0 : 8;
        }
        else {
            // Without bit 0x1 or 0x2 nothing is recomputed, and the apply blocks below are skipped
            // as well.
            messageImagesSizeInt0 = false;
        }

        // Bit 0x8 is set only when the list is non-empty, so index 0 is read only from a list that
        // has one.
        if ((dirtyFlags & 0x8L) != 0 && messageImages != null) {
            // read message.images.get(0)
            messageImagesGet0 = getFromList(messageImages, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: images [a, b] gives a; images [] or a null list gives an empty string
            // instead of a URL.
            imageUrl = messageImagesSizeInt0 ? messageImagesGet0 : "";
        }

        if ((dirtyFlags & 0x3L) != 0) {
            app.util.ViewBindingAdapters.setImageUrl(this.imageView, imageUrl);
            this.imageView.setVisibility(messageImagesVisibility);
            // The text is applied even for a null message, in which case the adapter receives
            // null.
            TextBindingAdapter.setText(this.messageText, messageText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The background style uses no message data, so it runs only on a full refresh: colour
            // 0, with 12f as the next argument.
            app.util.ViewBindingAdapters.setBackgroundStyle(this.imageView, 0, 12f, 0, 0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
