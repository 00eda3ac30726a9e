/*
 * Binds a MenuAction and a checked flag onto a menu row: a square icon sized from the item's
 * width, its image resource, the title, a title colour chosen by the item's style, and the
 * toggle's checked state. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock and updates only the views
 * whose inputs changed. Bit 0x1 marks the item, 0x2 the checked flag and 0x4 a full invalidation.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.MenuAction;
import solmenia.app.chatgpt.model.MenuStyle;

public class MenuItemBinding2 extends MenuBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the layout_view id to slot 4 of the bindings array. Slots 1 to 3 come from tagged views
     * and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_view, 4);
    }

    private final ConstraintLayout mboundView0;

    /**
     * The constructor's invalidateAll replaces this with 0x4, which forces both the item and
     * toggle branches on the first pass.
     */
    private long mDirtyFlags = -1L;

    public MenuItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The bindings array has five slots, filled by mapBindings. Tags on the bound views are
     * cleared after the base class stores them.
     */
    private MenuItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[2]
                , (ToggleButton) bindings[3]
        );

        this.imageview.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textview.setTag(null);
        this.toggleEnable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 overwrites any partial bits, and 0x4 matches both the 0x5 and 0x6 masks,
            // so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(mDirtyFlags == 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 27 and 16 belong to this layout. For any other id the method returns false so
        // the caller knows the variable was not taken.
        if (27 == variableId) {
            setItem((MenuAction) variable);
        } else if (16 == variableId) {
            setIsChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(MenuAction Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setIsChecked(Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs during
            // this pass marks its change for the next pass instead of losing it.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int itemResId = 0;
        boolean itemStyleEquals = false;
        MenuStyle itemStyle = null;
        boolean isChecked = false;
        String itemTitle = null;
        int colorBackgroundVector = 0;
        MenuAction Item = this.mItem;
        Boolean IsChecked = this.mIsChecked;
        float resWidthFloat = 0;

        if ((mDirtyFlags & 0x5L) != 0) {

            // With a null item the resource id and width stay 0 and the title stays null. The
            // style stays null, so it is not DEFAULT and the destructive colour is used.
            if (Item != null) {
                itemResId = Item.getResourceId();
                itemStyle = Item.getStyle();
                itemTitle = Item.getTitle();
                resWidthFloat = Item.getResourceWidth();
            }


            // Reference comparison of the enum picks the colour below: DEFAULT gives label, any
            // other style or null gives color_destructive.
            itemStyleEquals = (itemStyle) == (MenuStyle.DEFAULT);
            if ((mDirtyFlags & 0x5L) != 0) {
                if (itemStyleEquals) {
                    mDirtyFlags |= 0x10L;
                } else {
                    mDirtyFlags |= 0x8L;
                }
            }

            colorBackgroundVector = ViewDataBinding.getColorFromResource(textview, itemStyleEquals ? R.color.label : R.color.color_destructive);

        }
        if ((mDirtyFlags & 0x6L) != 0) {

            // safeUnbox turns a null Boolean into false, so an unset flag shows the toggle
            // unchecked.
            isChecked = ViewDataBinding.safeUnbox(IsChecked);
        }

        if ((mDirtyFlags & 0x5L) != 0) {
            // the icon is laid out square, using the item's width for both sides
            ViewGroup.LayoutParams lp = imageview.getLayoutParams();
            // The float width is truncated: 24.9 becomes 24 pixels. The params object is re-read
            // before the height is set, and applied again after.
            lp.width = (int) (resWidthFloat);
            imageview.setLayoutParams(lp);
            lp = imageview.getLayoutParams();
            lp.height = (int) (resWidthFloat);
            imageview.setLayoutParams(lp);

            ViewStyler.setIconResource(this.imageview, itemResId);
            TextViewBindingAdapter.setText(this.textview, itemTitle);
            this.textview.setTextColor(colorBackgroundVector);
        }
        if ((mDirtyFlags & 0x6L) != 0) {
            // The toggle is left alone when it already shows the bound state.
            if (this.toggleEnable.isChecked() != isChecked) {
                this.toggleEnable.setChecked(isChecked);
            }
        }
    }

}
