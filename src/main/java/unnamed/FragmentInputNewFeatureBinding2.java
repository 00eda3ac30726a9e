/*
 * Binds the new-feature input screen to a ChatViewModel: each of its 16 LiveData values is
 * registered in its own observed slot and drives one text, visibility or enabled state.
 * onFieldChange turns a change in slot n into dirty bit 1 << n, setViewModel sets 0x10000 and
 * invalidateAll sets 0x20000. executeBindings takes and clears the bits under the lock, then runs
 * only the blocks whose own bit, or either broad bit, is set. Views with expressions come from
 * tagged slots 1-14 of the mapped array, the others from the id slots 15-25.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of fragment_input_new_feature.xml: the texts and row visibility of the screen follow the
 * ChatViewModel's LiveData. Local field n (0-15, see the flag mapping at the end) is dirty bit
 * 1 << n; 0x10000 is the view model itself and 0x20000 a full rebind.
 */
public class FragmentInputNewFeatureBinding2 extends FragmentInputNewFeatureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_add_file, 15);
        sViewsWithIds.put(R.id.btn_clear_file, 16);
        sViewsWithIds.put(R.id.edittext_input, 17);
        sViewsWithIds.put(R.id.edittext_question, 18);
        sViewsWithIds.put(R.id.imageview_add, 19);
        sViewsWithIds.put(R.id.imageview_search, 20);
        sViewsWithIds.put(R.id.layout_clear, 21);
        sViewsWithIds.put(R.id.layout_clear_question, 22);
        sViewsWithIds.put(R.id.layout_container, 23);
        sViewsWithIds.put(R.id.layout_paste_clear, 24);
        sViewsWithIds.put(R.id.textview_file_name, 25);
    }
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView7;
    private final LinearLayout mboundView9;
    private final LinearLayout mboundView10;
    private final TextView mboundView13;
    /**
     * Every bit starts set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x20000.
     */
    private long mDirtyFlags = -1L;

    public FragmentInputNewFeatureBinding2(DataBindingComponent bindingComponent, View root) {
        // 26 slots: the root at 0, tagged views at 1-14 and id views at 15-25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentInputNewFeatureBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observed LiveData slots, one for each local field 0-15 read in
        // executeBindings.
        super(bindingComponent, root, 16
                , (Button) bindings[15]
                , (ImageButton) bindings[16]
                , (ImageButton) bindings[11]
                , (ImageButton) bindings[6]
                , (ImageButton) bindings[5]
                , (AppCompatButton) bindings[14]
                , (EditText) bindings[17]
                , (EditText) bindings[18]
                , (ImageView) bindings[19]
                , (ImageView) bindings[20]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[24]
                , (TextView) bindings[25]);
        // The layout tag of each tagged view is cleared once mapBindings has matched it.
        this.btnClearQuestion.setTag(null);
        this.btnClearUrl.setTag(null);
        this.btnPasteUrl.setTag(null);
        this.buttonAction.setTag(null);
        this.layoutIconWebSearch.setTag(null);
        this.layoutOutputLanguage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20000 alone makes every block run once, because each mask in executeBindings
            // includes it.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 37 is the id of the viewModel variable
        if (37 == variableId) {
            setViewModel((ChatViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ChatViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10000 reruns every block, so each LiveData is read again and registered
            // against the new view model.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // only a whole-object change (fieldId 0) of one of the 16 LiveData counts
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 15) {
            return false;
        }
        synchronized (this) {
            // Example: a change of inputEmpty in slot 5 sets 1 << 5 = 0x20, which runs only the
            // paste and clear block.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** Observes data in local field id (null with no view model) and returns its current value. */
    private Object read(int id, LiveData<?> data) {
        // Registering before reading ties slot id to this LiveData; a null data unregisters the
        // slot.
        updateLiveDataRegistration(id, data);
        return data != null ? data.getValue() : null;
    }

    private static int visibleIf(Object value) {
        // A null value unboxes to false, so a missing view model or an unset LiveData hides the
        // view.
        return safeUnbox((Boolean) value) ? View.VISIBLE : View.GONE;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatViewModel vm = mViewModel;
        // 0x30000 is view model replaced | full rebind; either one runs every block below.
        final long all = 0x30000L;
        if ((dirtyFlags & (0x1L | all)) != 0) {
            // Each block's slot matches its bit: slot 0 is title with bit 0x1. A skipped block
            // keeps the previous text and the slot's earlier registration.
            TextViewBindingAdapter.setText(mboundView1, (String) read(0, vm != null ? vm.title : null));
        }
        if ((dirtyFlags & (0x2L | all)) != 0) {
            TextViewBindingAdapter.setText(mboundView2, (String) read(1, vm != null ? vm.description : null));
        }
        if ((dirtyFlags & (0x4L | all)) != 0) {
            mboundView3.setVisibility(visibleIf(read(2, vm != null ? vm.showUrlInput : null)));
        }
        if ((dirtyFlags & (0x8L | all)) != 0) {
            TextViewBindingAdapter.setText(mboundView4, (String) read(3, vm != null ? vm.inputLabel : null));
        }
        // 0x30 covers slots 4 and 5, because both buttons depend on showPasteUrl and inputEmpty
        // together.
        if ((dirtyFlags & (0x30L | all)) != 0) {
            // paste shows while the url box is empty, clear once something is typed
            boolean showPaste = safeUnbox((Boolean) read(4, vm != null ? vm.showPasteUrl : null));
            Boolean emptyValue = (Boolean) read(5, vm != null ? vm.inputEmpty : null);
            // No value counts as empty. Example: showPaste true with inputEmpty null gives paste
            // VISIBLE and clear GONE; inputEmpty false gives paste GONE and clear VISIBLE,
            // whatever showPaste is.
            boolean empty = emptyValue == null || emptyValue;
            btnPasteUrl.setVisibility(showPaste && empty ? View.VISIBLE : View.GONE);
            btnClearUrl.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & (0x40L | all)) != 0) {
            // The error text and its visibility are separate blocks, so a new message alone does
            // not change whether the line shows.
            TextViewBindingAdapter.setText(mboundView7, (String) read(6, vm != null ? vm.errorMessage : null));
        }
        if ((dirtyFlags & (0x80L | all)) != 0) {
            // the error line shows only for an invalid link; no value counts as valid
            Boolean valid = (Boolean) read(7, vm != null ? vm.linkValid : null);
            mboundView7.setVisibility(valid == null || valid ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & (0x100L | all)) != 0) {
            layoutIconWebSearch.setVisibility(visibleIf(read(8, vm != null ? vm.showUrlOptions : null)));
        }
        if ((dirtyFlags & (0x200L | all)) != 0) {
            mboundView9.setVisibility(visibleIf(read(9, vm != null ? vm.showFileInput : null)));
        }
        if ((dirtyFlags & (0x400L | all)) != 0) {
            mboundView10.setVisibility(visibleIf(read(10, vm != null ? vm.questionVisible : null)));
        }
        if ((dirtyFlags & (0x800L | all)) != 0) {
            Boolean questionEmpty = (Boolean) read(11, vm != null ? vm.questionEmpty : null);
            // No value counts as an empty question, so the clear button stays hidden until
            // questionEmpty is false.
            btnClearQuestion.setVisibility(questionEmpty == null || questionEmpty ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & (0x1000L | all)) != 0) {
            layoutOutputLanguage.setVisibility(visibleIf(read(12, vm != null ? vm.showOutputLanguage : null)));
        }
        if ((dirtyFlags & (0x2000L | all)) != 0) {
            TextViewBindingAdapter.setText(mboundView13, (String) read(13, vm != null ? vm.languageName : null));
        }
        if ((dirtyFlags & (0x4000L | all)) != 0) {
            TextViewBindingAdapter.setText(buttonAction, (String) read(14, vm != null ? vm.actionText : null));
        }
        if ((dirtyFlags & (0x8000L | all)) != 0) {
            // Enabled, clickable and alpha change together; a missing value disables the button
            // and leaves it at half opacity.
            boolean canSend = safeUnbox((Boolean) read(15, vm != null ? vm.canSend : null));
            buttonAction.setEnabled(canSend);
            buttonAction.setClickable(canSend);
            buttonAction.setAlpha(canSend ? 1.0f : 0.5f);
        }
    }
    /* flag mapping
        0x1 title, 0x2 description, 0x4 showUrlInput, 0x8 inputLabel, 0x10 showPasteUrl, 0x20 inputEmpty,
        0x40 errorMessage, 0x80 linkValid, 0x100 showUrlOptions, 0x200 showFileInput, 0x400 questionVisible,
        0x800 questionEmpty, 0x1000 showOutputLanguage, 0x2000 languageName, 0x4000 actionText, 0x8000 canSend,
        0x10000 viewModel, 0x20000 full rebind
    flag mapping end */
}
