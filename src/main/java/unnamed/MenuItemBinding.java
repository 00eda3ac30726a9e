/*
 * Binds a MenuAction to a menu row: setItem stores the item, sets dirty bit 1 and requests a
 * rebind, and executeBindings later copies the action's icon, icon size, title and style-based
 * text colour into the image and text views. Dirty bits are read and cleared under the instance
 * lock, so a change made while binding sets them again for another pass.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.MenuAction;
import solmenia.app.chatgpt.model.MenuStyle;

public class MenuItemBinding extends ItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    /**
     * Index 0 of the array is the root layout, 1 the image and 2 the text view; their tags are
     * cleared before setRootTag and invalidateAll schedule the first bind.
     */
    private MenuItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ImageView) array[1], (TextView) array[2]);
        this.imageview.setTag((Object) null);
        (this.mboundView0 = (ConstraintLayout) array[0]).setTag((Object) null);
        this.textview.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public MenuItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings gathers the 3 views, with no included layouts and no extra id map.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, MenuItemBinding.sIncludes, MenuItemBinding.sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // The snapshot is taken and reset together, so later changes set fresh bits.
            this.mDirtyFlags = 0L;
        }
        final MenuAction menuAction = this.mItem;
        // Bit 1 (new item) and bit 2 (invalidateAll) both call for a full rebind, so the 0x3 mask
        // checks either.
        long n = mDirtyFlags & 0x3L;
        float resourceWidth = 0.0f;
        int colorFromResource = 0;
        MenuStyle style = null;
        String title = null;
        int resourceId = 0;
        if (n != 0L) {
            // With a null item the defaults stay: resource 0, width 0, null title and null style;
            // a null style is not DEFAULT, so the destructive colour is chosen.
            if (menuAction != null) {
                resourceId = menuAction.getResourceId();
                style = menuAction.getStyle();
                title = menuAction.getTitle();
                resourceWidth = menuAction.getResourceWidth();
            }
            final boolean isDefault = style == MenuStyle.DEFAULT;
            if (n != 0L) {
                long n2;
                if (isDefault) {
                    n2 = 8L;
                }
                else {
                    n2 = 4L;
                }
                mDirtyFlags |= n2;
            }
            TextView textView;
            if (isDefault) {
                textView = this.textview;
                colorFromResource = R.color.label;
            }
            else {
                textView = this.textview;
                colorFromResource = R.color.color_destructive;
            }
            // Turns the colour resource id into a colour value using the text view's context.
            colorFromResource = getColorFromResource(textView, colorFromResource);
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // The icon is square: width and height both take the resource width.
            ViewGroup.LayoutParams widthParams = this.imageview.getLayoutParams();
            // The float width is truncated, for example 24.7 becomes 24.
            widthParams.width = (int) resourceWidth;
            this.imageview.setLayoutParams(widthParams);
            ViewGroup.LayoutParams heightParams = this.imageview.getLayoutParams();
            heightParams.height = (int) resourceWidth;
            this.imageview.setLayoutParams(heightParams);
            ViewStyler.setImageResource(this.imageview, resourceId);
            TextViewBindingAdapter.setText(this.textview, title);
            this.textview.setTextColor(colorFromResource);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes the next executeBindings update every view.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Reported field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void setItem(final MenuAction mItem) {
        this.mItem = mItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // setVariable accepts only this same id 27.
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        if (27 != n) {
            // Any other id changes nothing and returns false.
            return false;
        }
        this.setItem((MenuAction) o);
        return true;
    }
}
