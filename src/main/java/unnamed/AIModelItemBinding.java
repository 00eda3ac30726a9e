/*
 * Binds one AIModel and a click listener into an item layout whose views are held by the
 * FragmentModelDetailDialogBinding superclass. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings later snapshots and
 * clears those bits, then pushes only the affected values into the views. The model fills the
 * name, description, icon and "by"-prefixed provider text, the listener goes on the choose button,
 * and the grabber background is styled only on a full invalidation.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.AIModel;
import solmenia.app.chatgpt.model.AIModelProvider;

public class AIModelItemBinding extends FragmentModelDetailDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers the card view's id at slot 7, so mapBindings places it where the private
     * constructor reads bindings[7].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.cardview_button, 7);
    }

    public AIModelItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 8 is the size of the bindings array, slots 0 through 7, matching the highest index
        // the private constructor reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private AIModelItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatButton) bindings[6], (CardView) bindings[7], (TextView) bindings[5], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[1]);
        // Clears the tags that mapBindings used to locate each bound view; setRootTag then tags
        // the root with this binding.
        this.btnChoose.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modelDescription.setTag(null);
        this.modelIcon.setTag(null);
        this.modelName.setTag(null);
        this.modelProvider.setTag(null);
        this.viewGrabber.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Dirty flag bits: 1 = model, 2 = choose click listener, 4 = static bindings.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the same lock as the setters means a setter that
        // runs during this pass sets a bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AIModel model = this.mModel;
        View.OnClickListener onChooseClick = this.mOnChooseClick;
        String providerText = null;
        // Mask 5 covers the model bit and the full-invalidation bit. Example: right after
        // invalidateAll the flags are 4, and 5 & 4 = 4, so the text and icon views are refreshed
        // even if setModel was never called; they then receive null.
        long modelDirty = 5 & dirtyFlags;
        String displayName;
        String description;
        String imageName;
        if (modelDirty != 0) {
            AIModelProvider provider;
            if (model != null) {
                displayName = model.getDisplayName();
                description = model.getDescription();
                provider = model.getProvider();
                imageName = model.getImageName();
            } else {
                imageName = null;
                displayName = null;
                description = null;
                provider = null;
            }
            if (provider != null) {
                providerText = provider.getDisplayName();
            }
            // Runs even when the model or its provider is missing, so providerText may still be
            // null when passed to concat.
            providerText = IdGenerator.concat("by ", providerText);
        } else {
            description = null;
            imageName = null;
            displayName = null;
        }
        // Mask 6 covers the listener bit and the full-invalidation bit, so a setModel call alone
        // (flags 1) leaves the button's listener untouched.
        if ((6 & dirtyFlags) != 0) {
            this.btnChoose.setOnClickListener(onChooseClick);
        }
        if (modelDirty != 0) {
            TextViewBindingAdapter.setText(this.modelDescription, description);
            ViewStyler.setImage(this.modelIcon, imageName);
            TextViewBindingAdapter.setText(this.modelName, displayName);
            TextViewBindingAdapter.setText(this.modelProvider, providerText);
        }
        // Only a full invalidation restyles the grabber, because no setter sets bit 4.
        if ((dirtyFlags & 4) != 0) {
            ViewStyler.setBackground(this.viewGrabber, ViewDataBinding.getColorFromResource(this.viewGrabber, R.color.color_grabber_dark), 2.0f, 0, 0.0f);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, but both masks in executeBindings include it, so every view is
            // rebound on the next pass.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a local field count of 0, so there are no observed fields and
        // nothing here forces a rebind.
        return false;
    }

    @Override
    public void setModel(AIModel aIModel) {
        this.mModel = aIModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 30 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setOnChooseClick(View.OnClickListener onClickListener) {
        this.mOnChooseClick = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value of the wrong type for id 30 or 31 fails the cast with ClassCastException; any
        // other id returns false so the caller knows it was not handled.
        if (30 == variableId) {
            setModel((AIModel) variable);
            return true;
        } else if (31 != variableId) {
            return false;
        } else {
            setOnChooseClick((View.OnClickListener) variable);
            return true;
        }
    }
}
