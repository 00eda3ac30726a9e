/*
 * Concrete binding for a prompt-result screen driven by a ChatViewModel. The mode value picks
 * which buttons and sections are visible, the image generator supplies prompt and style text, and
 * two observed values set the style image and the favorite icon. Setting the model, or a change in
 * either observed value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes a snapshot of the bits, recomputes only the values whose inputs changed, and pushes them
 * into views. Bit 0x1 is the style value, 0x2 the favorite value, 0x4 the model and 0x8 a full
 * pass.
 */
package solmenia.app.chatgpt.databinding;

import app.chatgpt.callbacks.ChatViewModel;
import app.chatgpt.callbacks.GenerationMode;
import app.util.ViewBindingAdapters;

import textbinding.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import solmenia.app.chatgpt.model.ImageGenerator;

public final class PromptResultBindingImpl extends ChatDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found only by id take slots 16 to 24. Slots 0 to 15 hold the views that receive
        // bound values and have no entry here.
        sViewsWithIds.put(2131231504, 16);
        sViewsWithIds.put(2131230828, 17);
        sViewsWithIds.put(2131231479, 18);
        sViewsWithIds.put(2131230867, 19);
        sViewsWithIds.put(2131231104, 20);
        sViewsWithIds.put(2131231061, 21);
        sViewsWithIds.put(2131230888, 22);
        sViewsWithIds.put(2131230891, 23);
        sViewsWithIds.put(2131230893, 24);
    }
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;

    public PromptResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots in total: 16 bound views plus the 9 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PromptResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching local ids 0 and 1 in onFieldChange.
        // Arguments follow the parent constructor's order, so the slot indices are not sequential.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[17]
                , (android.widget.ImageButton) bindings[19]
                , (android.widget.ImageButton) bindings[11]
                , (android.widget.ImageButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[22]
                , (androidx.appcompat.widget.AppCompatButton) bindings[23]
                , (android.widget.ImageButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[24]
                , (android.widget.ImageButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[15]
                , (android.widget.EditText) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.appcompat.widget.Toolbar) bindings[18]
                , (android.view.View) bindings[16]
                );
        this.btnCopy.setTag(null);
        this.btnFavorite.setTag(null);
        this.btnSaveExample.setTag(null);
        this.btnShareExample.setTag(null);
        this.btnTryPrompt.setTag(null);
        this.edittextInput.setTag(null);
        this.imageStyle.setTag(null);
        this.layoutContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules a full first pass, so the corners are rounded and every view reflects the
        // current model, or the defaults if there is none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full pass, because it falls inside every mask that
                // executeBindings tests: 0xc, 0xd, 0xe and 0x8.
                mDirtyFlags = 0x8L;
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
        // 26 is the id that setViewModel passes to notifyPropertyChanged. Other ids return false
        // and change nothing.
        if (26 == variableId) {
            setViewModel((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xc, 0xd and 0xe masks, so mode, text, style and favorite are
            // all recomputed, and both observers are moved to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the style field and 1 the favorite field, matching the
        // updateLiveDataRegistration calls in executeBindings. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageStyleRes((androidx.lifecycle.H_2) object, fieldId);
            case 1 :
                return onChangeViewModelIsFavorite((androidx.lifecycle.H_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageStyleRes(androidx.lifecycle.H_2 ViewModelImageStyleRes, int fieldId) {
        // Only field id 0 counts; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is caught only by the 0xd tests, so just the style image is redrawn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.lifecycle.H_2 ViewModelIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is caught only by the 0xe tests, so just the favorite icon is
                    // redrawn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so changes that arrive during this
            // pass set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatViewModel viewModel = mViewModel;
        // Every local starts at a default, so with a null model the numbers reach the views as 0,
        // the booleans as false and the strings as null.
        int viewModelModeHistoryGetVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelImageStyleRes = 0;
        int viewModelModeResultGetVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavorite = false;
        java.lang.String viewModelImageGeneratorGetStyle = null;
        java.lang.String viewModelImageGeneratorGetPrompt = null;
        int viewModelModeExampleGetVisibility = 0;
        int viewModelModeNotResultGetVisibility = 0;
        boolean viewModelModeHistory = false;
        androidx.lifecycle.H_2 viewModelImageStyleRes = null;
        java.lang.Integer viewModelImageStyleResGetValue = null;
        androidx.lifecycle.H_2 viewModelIsFavorite = null;
        java.lang.Boolean viewModelIsFavoriteGetValue = null;
        int viewModelModeNotExampleGetVisibility = 0;
        ImageGenerator viewModelImageGenerator = null;
        GenerationMode viewModelMode = null;
        boolean viewModelModeNotExample = false;
        boolean viewModelModeExample = false;
        boolean viewModelModeResult = false;
        boolean viewModelModeNotResult = false;
        int viewModelIsFavoriteIcon = 0;

        // Skips all recomputation when none of the four input bits is set.
        if ((dirtyFlags & 0xfL) != 0) {


                // Mode and generator depend only on the model object, so a change in an observed
                // field does not recompute them. With a null model the mode is null, so both !=
                // tests come out true and the == tests false.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.imageGenerator
                            viewModelImageGenerator = viewModel.imageGenerator;
                            // read viewModel.mode
                            viewModelMode = viewModel.mode;
                        }


                        // With no generator the prompt and style stay null, and the text adapters
                        // receive null.
                        if (viewModelImageGenerator != null) {
                            // read viewModel.imageGenerator.getPrompt()
                            viewModelImageGeneratorGetPrompt = viewModelImageGenerator.getPrompt();
                            // read viewModel.imageGenerator.getStyle()
                            viewModelImageGeneratorGetStyle = viewModelImageGenerator.getStyle();
                        }
                        // read viewModel.mode == GenerationMode.History
                        viewModelModeHistory = (viewModelMode) == (GenerationMode.History);
                        // read viewModel.mode != GenerationMode.Result
                        viewModelModeNotResult = (viewModelMode) != (GenerationMode.Result);
                        // read viewModel.mode != GenerationMode.Example
                        viewModelModeNotExample = (viewModelMode) != (GenerationMode.Example);
                        // read viewModel.mode == GenerationMode.Result
                        viewModelModeResult = (viewModelMode) == (GenerationMode.Result);
                        // read viewModel.mode == GenerationMode.Example
                        viewModelModeExample = (viewModelMode) == (GenerationMode.Example);
                    // Each of these branches records the side of a mode test as a bit in the local
                    // copy only; mDirtyFlags itself is not touched. Here History sets 0x2000 and
                    // any other mode sets 0x1000.
                    if((dirtyFlags & 0xcL) != 0) {
                        if(viewModelModeHistory) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // Any mode other than Result sets 0x200; Result sets 0x100.
                    if((dirtyFlags & 0xcL) != 0) {
                        if(viewModelModeNotResult) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // Any mode other than Example sets 0x80; Example sets 0x40.
                    if((dirtyFlags & 0xcL) != 0) {
                        if(viewModelModeNotExample) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // Result sets 0x20; any other mode sets 0x10.
                    if((dirtyFlags & 0xcL) != 0) {
                        if(viewModelModeResult) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // Example sets 0x8000; any other mode sets 0x4000.
                    if((dirtyFlags & 0xcL) != 0) {
                        if(viewModelModeExample) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // read viewModel.mode == History ? View.VISIBLE : View.GONE
                        viewModelModeHistoryGetVisibility = ((viewModelModeHistory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.mode != Result ? View.VISIBLE : View.GONE
                        viewModelModeNotResultGetVisibility = ((viewModelModeNotResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.mode != Example ? View.VISIBLE : View.GONE
                        viewModelModeNotExampleGetVisibility = ((viewModelModeNotExample) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.mode == Result ? View.VISIBLE : View.GONE
                        viewModelModeResultGetVisibility = ((viewModelModeResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.mode == Example ? View.VISIBLE : View.GONE
                        viewModelModeExampleGetVisibility = ((viewModelModeExample) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // The style value is recomputed for bit 0x1, 0x4 or 0x8.
                if ((dirtyFlags & 0xdL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.imageStyleRes
                            viewModelImageStyleRes = viewModel.imageStyleRes;
                        }
                        // Points local field 0 at whatever object the model now holds, replacing
                        // any earlier observer; passing null removes the registration.
                        updateLiveDataRegistration(0, viewModelImageStyleRes);


                        if (viewModelImageStyleRes != null) {
                            // read viewModel.imageStyleRes.getValue()
                            viewModelImageStyleResGetValue = (java.lang.Integer) viewModelImageStyleRes.d();
                        }
                        // safeUnbox turns a null Integer into 0, so a missing style passes
                        // resource 0 to setImageResource.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelImageStyleRes = ViewDataBinding.safeUnbox(viewModelImageStyleResGetValue);
                }

            // The favorite value is recomputed for bit 0x2, 0x4 or 0x8.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isFavorite
                        viewModelIsFavorite = viewModel.isFavorite;
                    }
                    // Points local field 1 at the model's current favorite object, or unregisters
                    // it when that object is null.
                    updateLiveDataRegistration(1, viewModelIsFavorite);


                    if (viewModelIsFavorite != null) {
                        // read viewModel.isFavorite.getValue()
                        viewModelIsFavoriteGetValue = (java.lang.Boolean) viewModelIsFavorite.d();
                    }
                    // A null Boolean unboxes to false, so a missing value selects the not-favorite
                    // icon.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavorite = ViewDataBinding.safeUnbox(viewModelIsFavoriteGetValue);
                // True sets 0x800 and false sets 0x400, again only in the local copy.
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavorite) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // filled icon when favorite, outlined icon otherwise
                    viewModelIsFavoriteIcon = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavorite) ? (2131624009) : (2131624008));
            }
        }
        // Runs on a model change or a full pass. Example: mode Result shows mboundView13 and
        // mboundView8 and hides mboundView10. btnFavorite and mboundView5 stay visible because the
        // mode is not Example. btnCopy and mboundView14 show only for History, and btnTryPrompt
        // and mboundView1 only for Example.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnCopy.setVisibility(viewModelModeHistoryGetVisibility);
            this.btnFavorite.setVisibility(viewModelModeNotExampleGetVisibility);
            this.btnTryPrompt.setVisibility(viewModelModeExampleGetVisibility);
            // The same prompt string fills both the input field and mboundView12.
            TextBindingAdapter.setText(this.edittextInput, viewModelImageGeneratorGetPrompt);
            this.mboundView1.setVisibility(viewModelModeExampleGetVisibility);
            this.mboundView10.setVisibility(viewModelModeNotResultGetVisibility);
            TextBindingAdapter.setText(this.mboundView12, viewModelImageGeneratorGetPrompt);
            this.mboundView13.setVisibility(viewModelModeResultGetVisibility);
            this.mboundView14.setVisibility(viewModelModeHistoryGetVisibility);
            this.mboundView5.setVisibility(viewModelModeNotExampleGetVisibility);
            TextBindingAdapter.setText(this.mboundView7, viewModelImageGeneratorGetStyle);
            this.mboundView8.setVisibility(viewModelModeResultGetVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs for 0x2, 0x4 or 0x8 and applies the icon chosen from the favorite value.
            ViewBindingAdapters.setImageResource(this.btnFavorite, viewModelIsFavoriteIcon);
        }
        // Corners are set only on a full pass, because the radii are constants that do not depend
        // on the model.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.setRoundCorners(this.btnSaveExample, 0, 20.0f, 0, 0.0f);
            ViewBindingAdapters.setRoundCorners(this.btnShareExample, 0, 20.0f, 0, 0.0f);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for 0x1, 0x4 or 0x8. The resource id is the unboxed style value, so it is 0
            // when the style value is missing.
            ViewBindingAdapters.setImageResource(this.imageStyle, androidxDatabindingViewDataBindingSafeUnboxViewModelImageStyleRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
