package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Conversation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Binds one conversation row. Dirty bits: 0x1 conversation, 0x2 imageModelName, 0x4 isFromDialog,
 * 0x8 isShowAction. 0x10 means "rebind everything" and is part of every mask tested in
 * executeBindings.
 */
public class ConversationItemBinding extends ConversationBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;

    private ConversationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[6],
                (ImageView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[5], (TextView) bindings[2]);
        btnAction.setTag(null);
        imageviewModel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        textviewSnippet.setTag(null);
        textviewTime.setTag(null);
        textviewTitle.setTag(null);
        setRootTag(root);
        // This sets 0x10, which every mask contains (0x11, 0x12, 0x14, 0x18, 0x10). So the first
        // pass writes every view.
        invalidateAll();
    }
    /**
     * executeBindings: updates the views from the bound variables whose dirty flags are set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock. A setter that runs during this pass then sets
        // its bit for the next pass, and that bit is not wiped here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Conversation conversation = mConversation;
        Date bindingsModifiedDate = null;
        String conversationSnippet = null;
        String imageModelName = mImageModelName;
        int bindingsBgColor = 0;
        String conversationName = null;
        Boolean isFromDialog = mIsFromDialog;
        boolean safeUnboxIsFromDialog = false;
        Boolean isShowAction = mIsShowAction;
        int bindingsVisibility = 0;
        boolean safeUnboxIsShowAction = false;

        // Runs when the conversation changed or on a full rebind. With a null conversation, date,
        // snippet and name all stay null.
        if ((dirtyFlags & 0x11L) != 0) {
                if (conversation != null) {
                    // read conversation.modifiedDate
                    bindingsModifiedDate = conversation.getModifiedDate();
                    // read conversation.snippet
                    conversationSnippet = conversation.getSnippet();
                    // read conversation.name
                    conversationName = conversation.getName();
                }
        }
        // The dialog flag picks between two background colors. It is read again only when bit 0x4
        // or 0x10 is set.
        if ((dirtyFlags & 0x14L) != 0) {
                // read safeUnbox(isFromDialog)
                safeUnboxIsFromDialog = ViewDataBinding.safeUnbox(isFromDialog);
            if((dirtyFlags & 0x14L) != 0) {
                if(safeUnboxIsFromDialog) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // dialog items and the normal list use different background colors
                bindingsBgColor = ViewDataBinding.getColorFromResource(mboundView0, safeUnboxIsFromDialog ? R.color.background_history_chat : R.color.background_theme);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read safeUnbox(isShowAction)
                safeUnboxIsShowAction = ViewDataBinding.safeUnbox(isShowAction);
            if((dirtyFlags & 0x18L) != 0) {
                if(safeUnboxIsShowAction) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read safeUnbox(isShowAction) ? View.VISIBLE : View.GONE
                bindingsVisibility = ((safeUnboxIsShowAction) ? (View.VISIBLE) : (View.GONE));
        }
        // Visibility is only written when the action flag changed or on a full rebind, so the
        // button otherwise keeps its last visibility.
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnAction.setVisibility(bindingsVisibility);
        }
        // The model image is reloaded only when the model name changed or on a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            ViewStyler.loadModelImage(this.imageviewModel, imageModelName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setBackground(new ColorDrawable(bindingsBgColor));
        }
        // Every input here is a resource color or a constant: radius 16, stroke width 1. So it
        // only needs to run on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
                ViewStyler.setRoundedBackground(this.mboundView1, ViewDataBinding.getColorFromResource(mboundView1, R.color.background_history_chat_item), 16.0F, ViewDataBinding.getColorFromResource(this.mboundView1, R.color.border_new_feature_item), 1.0F);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.textviewSnippet, conversationSnippet);
            // The modified date is formatted when there is one; without one the time text is
            // cleared. A new SimpleDateFormat is built each pass, so no formatter instance is shared.
            this.textviewTime.setText(bindingsModifiedDate == null ? null : new SimpleDateFormat("dd.MM.yy\u30fbHH:mm", Locale.US).format(bindingsModifiedDate));
            TextViewBindingAdapter.setText(this.textviewTitle, conversationName);
        }
    }
    /**
     * invalidateAll: Invalidates all binding expressions. This will schedule a
     * new pass on the pending updates.
     */
    @Override
    public void invalidateAll() {
        // Assigns 0x10 instead of OR-ing it in. Nothing is lost, because 0x10 already selects
        // every block.
        synchronized (this) {
                mDirtyFlags = 0x10L;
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
            // These ids must match the ones each setter passes to notifyPropertyChanged (7, 12,
            // 17, 20). Any other id returns false.
            boolean variableSet = true;
            if (7 == variableId) {
                setConversation((Conversation) variable);
            }
            else if (12 == variableId) {
                setImageModelName((String) variable);
            }
            else if (17 == variableId) {
                setIsFromDialog((Boolean) variable);
            }
            else if (20 == variableId) {
                setIsShowAction((Boolean) variable);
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
            // No bound variable is observed for field changes, so a field change never triggers a
            // rebind.
            return false;
    }
    @Override
    public void setConversation(Conversation conversation) {
        // The field is stored before its dirty bit is set. A pass that sees the bit therefore
        // reads the new value.
        this.mConversation = conversation;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setImageModelName(String imageModelName) {
        this.mImageModelName = imageModelName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsFromDialog(Boolean isFromDialog) {
        this.mIsFromDialog = isFromDialog;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsShowAction(Boolean isShowAction) {
        this.mIsShowAction = isShowAction;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public ConversationItemBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the number of binding slots; the other constructor reads indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
}
