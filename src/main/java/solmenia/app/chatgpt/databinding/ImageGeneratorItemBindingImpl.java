/*
 * Binds an ImageGenerator into a list item: it loads the model's URL into an ImageView, shows the
 * prompt, and shows a style line built from a string resource. setViewModel sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits, reads the three
 * getters once and applies all three views if either bit is set. No field is observed, so edits
 * inside the model appear only after setViewModel or invalidateAll.
 */
package solmenia.app.chatgpt.databinding;

import app.util.ViewBindingAdapters;

import app.text.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import solmenia.app.chatgpt.model.ImageGenerator;

public final class ImageGeneratorItemBindingImpl extends ImageGeneratorItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are views without expressions, found by id. Slots 0 to 3 are the views
        // whose tags the constructor clears.
        sViewsWithIds.put(2131231505, 4);
        sViewsWithIds.put(2131230960, 5);
        sViewsWithIds.put(2131231094, 6);
    }
    // views
    private final FrameLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView3;

    public ImageGeneratorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImageGeneratorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // textviewPrompt comes from slot 2, which holds a bound view. That is why its tag is
        // cleared below together with the private bound views.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textviewPrompt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces pending bits. Either bit passes the 0x3 mask in
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 26 is the variable id also passed to notifyPropertyChanged in setViewModel. Other ids
        // return false.
        if (26 == variableId) {
            setViewModel((ImageGenerator) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImageGenerator ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
        ImageGenerator viewModel = mViewModel;
        // getStyle()
        String viewModelGetStyle = null;
        // getPrompt
        String viewModelGetPrompt = null;
        // getUrl
        String viewModelGetUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model all three strings stay null.
            if (viewModel != null) {
                    // read ViewModel.style
                    viewModelGetStyle = viewModel.getStyle();
                    // read ViewModel.prompt
                    viewModelGetPrompt = viewModel.getPrompt();
                    // read ViewModel.url
                    viewModelGetUrl = viewModel.getUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives the URL, or null when no model is set.
            ViewBindingAdapters.loadImage(this.mboundView1, viewModelGetUrl);
            // Java string concatenation turns a null style into the text "null". Example: with
            // style "sketch" the text is the resource string, a space, then "sketch"; with no
            // model it ends in " null".
            TextBindingAdapter.setText(this.mboundView3, (mboundView3.getResources().getString(2131886478)) + (" ") + (viewModelGetStyle));
            TextBindingAdapter.setText(this.textviewPrompt, viewModelGetPrompt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
