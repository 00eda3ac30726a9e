/*
 * Binds an assistant result screen to a ChatSourceA view model, whose four LiveData fields drive
 * the content text, the prompt text, the regenerate button's enabled state and the regenerate
 * card's color. Setting the view model, LiveData change callbacks and invalidateAll each OR a bit
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock and refreshes only the views whose bits are set. Bits 0x1 to 0x8 stand for content,
 * isApiCalling, isWriting and assistant, 0x10 for a new view model and 0x20 for a full
 * invalidation, so the last two refresh every view.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Assistant;

public class ResultPanelBinding extends FragmentAssistantResultBinding {
    /**
     * Maps view IDs to slots 5 to 9 of the array built by mapBindings; slots 0 to 4 are the root
     * and the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.layout_content, 5);
        ResultPanelBinding.sViewsWithIds.put(R.id.btn_copy, 6);
        ResultPanelBinding.sViewsWithIds.put(R.id.layout_action, 7);
        ResultPanelBinding.sViewsWithIds.put(R.id.layout_btn_improve, 8);
        ResultPanelBinding.sViewsWithIds.put(R.id.btn_improve, 9);
    }

    public ResultPanelBinding(final DataBindingComponent root, final View view) {
        // 10 is the size of the bindings array, one slot per mapped view, and null includes means
        // the layout has no included layouts.
        this(root, view, mapBindings(root, view, 10, ResultPanelBinding.sIncludes, ResultPanelBinding.sViewsWithIds));
    }

    private ResultPanelBinding(final DataBindingComponent c, final View root, final Object[] array) {
        // 4 tells the base class how many LiveData fields are observed, matching local field IDs 0
        // to 3 in onFieldChange.
        super(c, root, 4, (LinearLayout)array[6], (AppCompatButton)array[9], (AppCompatButton)array[4], (LinearLayout)array[7], (CardView)array[8], (CardView)array[3], (ScrollView)array[5], (TextView)array[2], (TextView)array[1]);
        mDirtyFlags = -1L;
        btnRegenerate.setTag(null);
        layoutBtnRegenerate.setTag(null);
        mboundView0 = (ConstraintLayout)array[0];
        mboundView0.setTag(null);
        textviewContent.setTag(null);
        textviewPrompt.setTag(null);
        this.setRootTag(root);
        // invalidateAll replaces the -1 set above with 0x20, so the first executeBindings
        // refreshes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR drops any earlier bits, since 0x20 alone already
            // selects every group in executeBindings.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // 37 is the only variable ID accepted and is routed to setViewModel; any other ID is
        // refused with false.
        if (37 == n) {
            setViewModel((ChatSourceA) o);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(final ChatSourceA mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // 0x10 is included in every mask in executeBindings, so a new view model makes each
            // LiveData be re-registered and re-read.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int i, final Object o, final int n) {
        boolean onChangeViewModelAssistant = false;
        // i is the local field ID used in the updateLiveDataRegistration calls of executeBindings:
        // 0 content, 1 isApiCalling, 2 isWriting, 3 assistant; any other ID returns false.
        switch (i) {
            case 0: {
                onChangeViewModelAssistant = this.onChangeViewModelContent((LiveData)o, n);
                break;
            }
            case 1: {
                onChangeViewModelAssistant = this.onChangeViewModelIsApiCalling((LiveData)o, n);
                break;
            }
            case 2: {
                onChangeViewModelAssistant = this.onChangeViewModelIsWriting((LiveData)o, n);
                break;
            }
            case 3: {
                onChangeViewModelAssistant = this.onChangeViewModelAssistant((LiveData)o, n);
                break;
            }
        }
        return onChangeViewModelAssistant;
    }

    private boolean onChangeViewModelContent(final LiveData liveData, final int n) {
        // Only field ID 0, a change of the LiveData value itself, marks the binding dirty; any
        // other ID returns false without touching the flags.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelIsApiCalling(final LiveData liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelIsWriting(final LiveData liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelAssistant(final LiveData liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so that changes arriving during binding set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChatSourceA viewModel = mViewModel;
        // Inverted unboxed boolean ViewModel isApiCalling
        boolean notIsApiCalling = false;
        int colorFromResource = 0;
        String extraInfo = null;
        SpannableString spannableString = null;

        // 0x3f covers all six bits, and each inner mask is one LiveData bit plus 0x30. For
        // example, an isWriting change alone gives 0x4, so only the 0x34 group runs and the other
        // three views keep their values.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData content = null;
                if (viewModel != null) {
                    content = viewModel.content;
                }
                // Registering slot 0 against the current model's LiveData keeps later changes
                // flowing into onFieldChange; with no view model the slot is given null.
                updateLiveDataRegistration(0, content);
                if (content != null) {
                    spannableString = (SpannableString) content.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData isApiCalling = null;
                if (viewModel != null) {
                    isApiCalling = viewModel.isApiCalling;
                }
                updateLiveDataRegistration(1, isApiCalling);
                // A missing LiveData or a null value unboxes to false, so the button is enabled
                // unless an API call is reported in progress.
                boolean apiCalling = safeUnbox(isApiCalling != null ? (Boolean) isApiCalling.getValue() : null);
                if ((dirtyFlags & 0x32L) != 0L) {
                    if (apiCalling) {
                        dirtyFlags |= 128L;
                    }
                    else {
                        dirtyFlags |= 64L;
                    }
                }
                notIsApiCalling = !apiCalling;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData isWriting = null;
                if (viewModel != null) {
                    isWriting = viewModel.isWriting;
                }
                updateLiveDataRegistration(2, isWriting);
                boolean writing = safeUnbox(isWriting != null ? (Boolean) isWriting.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0L) {
                    if (writing) {
                        dirtyFlags |= 512L;
                    }
                    else {
                        dirtyFlags |= 256L;
                    }
                }
                int n;
                // While writing, the card takes the disabled background color, otherwise the
                // enabled one.
                if (writing) {
                    n = R.color.background_button_disable;
                }
                else {
                    n = R.color.background_button_enable;
                }
                colorFromResource = getColorFromResource(layoutBtnRegenerate, n);
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData assistantData = null;
                if (viewModel != null) {
                    assistantData = viewModel.assistant;
                }
                updateLiveDataRegistration(3, assistantData);
                Assistant assistant = null;
                if (assistantData != null) {
                    assistant = (Assistant) assistantData.getValue();
                }
                // With no assistant, extraInfo stays null and the prompt text is set to null.
                if (assistant != null) {
                    extraInfo = assistant.getExtraInfo();
                }
            }
        }

        // Each view is written under the same mask that computed its value, so the local defaults
        // (false, 0, null) are never written on their own.
        if ((dirtyFlags & 0x32L) != 0x0L) {
            btnRegenerate.setEnabled(notIsApiCalling);
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            layoutBtnRegenerate.setCardBackgroundColor(colorFromResource);
        }
        if ((dirtyFlags & 0x31L) != 0x0L) {
            TextViewBindingAdapter.setText(textviewContent, spannableString);
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            TextViewBindingAdapter.setText(textviewPrompt, extraInfo);
        }
    }
}
