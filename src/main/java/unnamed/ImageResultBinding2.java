/*
 * Binds an image-result screen's views to an ImageViewModel by marking bits in mDirtyFlags and
 * later rewriting only the views that depend on those bits. Bits 0x1, 0x2 and 0x4 come from the
 * isShowPrompt, imageStyleRes and isFavorite LiveData observers, 0x8 comes from setViewModel and
 * 0x10 from invalidateAll. Setters and observers only mark bits and request a rebind, and all view
 * writes happen in executeBindings. The generation mode picks which rows and buttons are visible,
 * and the two prompt rows also depend on isShowPrompt.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.ImageGenerator;

public class ImageResultBinding2 extends ImageResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 16 to 24 of the array that mapBindings fills; the constructor casts
     * each slot, both these and the lower tagged ones, to its view type.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_anchor, 16);
        sViewsWithIds.put(R.id.app_bar_layout, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.btn_close, 19);
        sViewsWithIds.put(R.id.layout_image, 20);
        sViewsWithIds.put(R.id.imageview, 21);
        sViewsWithIds.put(R.id.btn_regenerate, 22);
        sViewsWithIds.put(R.id.btn_save, 23);
        sViewsWithIds.put(R.id.btn_save_history, 24);
    }

    // views
    private final android.widget.LinearLayout mboundView1;
    /**
     * Views without ids, kept only so executeBindings can set their visibility or text; each
     * number is the view's slot in the bindings array.
     */
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.TextView mboundView12;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.LinearLayout mboundView14;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.TextView mboundView7;
    private final android.widget.LinearLayout mboundView8;
    // state
    private long mDirtyFlags = -1L;

    public ImageResultBinding2(DataBindingComponent bindingComponent, View root) {
        // 25 is the size of the slot array, one more than the highest slot index, 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ImageResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData fields this binding observes, matching local field ids 0 to
        // 2 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3, (com.google.android.material.appbar.AppBarLayout) bindings[17]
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
        // Clears the binding tags the layout used to locate these views once mapping is done.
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
        // Runs last because executeBindings touches every view field, so all of them must be
        // assigned before the first full pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 lies inside every mask that executeBindings tests, so
            // this bit alone forces every view to be rewritten, including the rounded backgrounds
            // that depend on nothing else.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, including the all-ones starting value of mDirtyFlags before
            // the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 37 is the only variable id accepted; any other id leaves all state untouched and returns
        // false.
        if (37 == variableId) {
            setViewModel((unnamed.ImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(unnamed.ImageViewModel ViewModel) {
        // The field is assigned before the bit is set, so the pass that requestRebind schedules
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * localFieldId is the index that executeBindings passed to updateLiveDataRegistration;
     * returning true tells the base class that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowPrompt((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelImageStyleRes((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIsFavorite((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPrompt(MutableLiveData ViewModelIsShowPrompt, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageStyleRes(MutableLiveData ViewModelImageStyleRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(MutableLiveData ViewModelIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.ImageViewModel viewModel = mViewModel;
        boolean viewModelIsShowPrompt;
        java.lang.String viewModelImageGeneratorPrompt;
        java.lang.String viewModelImageGeneratorStyle;
        boolean isResult;
        int historyVisibility;
        int notExampleVisibility;
        int resultVisibility;
        int exampleVisibility;
        int viewModelImageStyleRes;
        int favoriteIconRes;
        unnamed.GenerationMode viewModelGenerationMode;

        // 0x1f covers all five source bits. The defaults in the else branches are never written to
        // a view, because each setter block below tests the same mask as the block that computes
        // its value.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means a full refresh, a new view model or an isShowPrompt change.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.isShowPrompt.getValue()
                MutableLiveData isShowPromptData = (viewModel != null) ? viewModel.isShowPrompt : null;
                // Points observer slot 0 at the current model's LiveData; with a null model, the
                // null argument drops any earlier registration.
                updateLiveDataRegistration(0, isShowPromptData);
                // safeUnbox turns a null LiveData or a null value into false.
                viewModelIsShowPrompt = ViewDataBinding.safeUnbox((isShowPromptData != null) ? (java.lang.Boolean) isShowPromptData.getValue() : null);

                if ((dirtyFlags & 0x19L) != 0) {
                    // Records the branch in the local copy only: 0x1400 makes the generation-mode
                    // re-read below run, while 0xa00 leaves it skipped.
                    if (viewModelIsShowPrompt) {
                            dirtyFlags |= 0x1400L;
                    }
                    else {
                            dirtyFlags |= 0xa00L;
                    }
                }
            } else {
                viewModelIsShowPrompt = false;
            }
            // 0x18 means a full refresh or a new view model; the generator and the generation mode
            // are read as plain fields here, so edits to them on the model are not observed.
            if ((dirtyFlags & 0x18L) != 0) {
                ImageGenerator viewModelImageGenerator;
                if (viewModel != null) {
                    // read viewModel.generator and viewModel.generationMode
                    viewModelImageGenerator = viewModel.generator;
                    viewModelGenerationMode = viewModel.generationMode;
                } else {
                    viewModelImageGenerator = null;
                    viewModelGenerationMode = null;
                }
                // A null model or a null generator leaves both the prompt text and the style text
                // null.
                if (viewModelImageGenerator != null) {
                    viewModelImageGeneratorPrompt = viewModelImageGenerator.getPrompt();
                    viewModelImageGeneratorStyle = viewModelImageGenerator.getStyle();
                } else {
                    viewModelImageGeneratorStyle = null;
                    viewModelImageGeneratorPrompt = null;
                }
                // Example: mode Result makes resultVisibility and notExampleVisibility VISIBLE and
                // the other two GONE, while a null mode (no model) makes only isNotExample true.
                boolean isHistory = viewModelGenerationMode == unnamed.GenerationMode.History;
                boolean isNotExample = viewModelGenerationMode != unnamed.GenerationMode.Example;
                isResult = viewModelGenerationMode == unnamed.GenerationMode.Result;
                boolean isExample = viewModelGenerationMode == unnamed.GenerationMode.Example;

                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= isHistory ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= isNotExample ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (isResult) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= isExample ? 0x400000L : 0x200000L;
                }
                // read visibilities: VISIBLE (0) or GONE (8)
                historyVisibility = isHistory ? View.VISIBLE : View.GONE;
                notExampleVisibility = isNotExample ? View.VISIBLE : View.GONE;
                resultVisibility = isResult ? View.VISIBLE : View.GONE;
                exampleVisibility = isExample ? View.VISIBLE : View.GONE;
            } else {
                historyVisibility = 0;
                notExampleVisibility = 0;
                exampleVisibility = 0;
                isResult = false;
                resultVisibility = 0;
                viewModelImageGeneratorStyle = null;
                viewModelGenerationMode = null;
                viewModelImageGeneratorPrompt = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.imageStyleRes
                MutableLiveData imageStyleResData = (viewModel != null) ? viewModel.imageStyleRes : null;
                // Slot 1 tracks imageStyleRes; a null value unboxes to 0.
                updateLiveDataRegistration(1, imageStyleResData);
                viewModelImageStyleRes = ViewDataBinding.safeUnbox((imageStyleResData != null) ? (java.lang.Integer) imageStyleResData.getValue() : null);
            } else {
                viewModelImageStyleRes = 0;
            }
            // 0x1c means a full refresh, a new view model or an isFavorite change.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.isFavorite
                MutableLiveData isFavoriteData = (viewModel != null) ? viewModel.isFavorite : null;
                updateLiveDataRegistration(2, isFavoriteData);
                boolean viewModelIsFavorite = ViewDataBinding.safeUnbox((isFavoriteData != null) ? (java.lang.Boolean) isFavoriteData.getValue() : null);

                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelIsFavorite) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // A null favorite value unboxes to false, so the empty icon is shown.
                favoriteIconRes = viewModelIsFavorite ? R.mipmap.ic_favorite_fill : R.mipmap.ic_favorite_empty;
            } else {
                favoriteIconRes = 0;
            }
        } else {
            favoriteIconRes = 0;
            viewModelGenerationMode = null;
            historyVisibility = 0;
            viewModelIsShowPrompt = false;
            viewModelImageGeneratorStyle = null;
            viewModelImageGeneratorPrompt = null;
            notExampleVisibility = 0;
            exampleVisibility = 0;
            isResult = false;
            resultVisibility = 0;
            viewModelImageStyleRes = 0;
        }
        boolean isNotResult;
        // When only isShowPrompt changed (bit 0x1 without 0x18), the block above skipped the mode
        // read and left isResult false and the mode null, so the mode is read again here whenever
        // the prompt is shown.
        if ((dirtyFlags & 0x1400L) != 0) {
            if (viewModel != null) {
                viewModelGenerationMode = viewModel.generationMode;
            }
            // Bit 0x1000 is set only when the prompt is shown; for example, mode History gives
            // true and mode Result gives false.
            isNotResult = (dirtyFlags & 0x1000L) != 0 && viewModelGenerationMode != unnamed.GenerationMode.Result;
            if ((dirtyFlags & 0x400L) != 0) {
                isResult = viewModelGenerationMode == unnamed.GenerationMode.Result;
                if ((dirtyFlags & 0x18L) != 0) {
                    if (isResult) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        } else {
            isNotResult = false;
        }
        int promptResultVisibility;
        int promptNotResultVisibility;
        // Both prompt rows need isShowPrompt, so hiding the prompt makes both GONE; with the
        // prompt shown in mode Result, mboundView8 is shown and mboundView10 is hidden.
        if ((dirtyFlags & 0x19L) != 0) {
            // both prompt rows are only shown while the prompt is shown
            if (!viewModelIsShowPrompt) {
                isResult = false;
            }
            if (!viewModelIsShowPrompt) {
                isNotResult = false;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= isResult ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= isNotResult ? 0x100000L : 0x80000L;
            }
            promptResultVisibility = isResult ? View.VISIBLE : View.GONE;
            promptNotResultVisibility = isNotResult ? View.VISIBLE : View.GONE;
        } else {
            promptNotResultVisibility = 0;
            promptResultVisibility = 0;
        }
        // edittextInput and mboundView12 both show the generator's prompt, and mboundView7 shows
        // its style.
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnCopy.setVisibility(historyVisibility);
            this.btnFavorite.setVisibility(notExampleVisibility);
            this.btnTryPrompt.setVisibility(exampleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextInput, viewModelImageGeneratorPrompt);
            this.mboundView1.setVisibility(exampleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelImageGeneratorPrompt);
            this.mboundView13.setVisibility(resultVisibility);
            this.mboundView14.setVisibility(historyVisibility);
            this.mboundView5.setVisibility(notExampleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelImageGeneratorStyle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewStyler.setImageResource(this.btnFavorite, favoriteIconRes);
        }
        // This styling does not depend on the model, so it runs only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewStyler.setRoundedBackground(this.btnSaveExample, 0, 20.0f, 0, 0.0f);
            ViewStyler.setRoundedBackground(this.btnShareExample, 0, 20.0f, 0, 0.0f);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewStyler.setImageResource(this.imageStyle, viewModelImageStyleRes);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView10.setVisibility(promptNotResultVisibility);
            this.mboundView8.setVisibility(promptResultVisibility);
        }
    }
}
