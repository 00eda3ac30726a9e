/*
 * Keeps the report dialog's views. mapBindings collects the root layout and the seven id-listed
 * views into an eight-slot array, and the constructor copies each slot into its public field. No
 * values are bound, so the single dirty bit only shows that the scheduled executeBindings pass has
 * not run yet.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatButton;
import solmenia.ai.chatbot.chatgpt.R;

/** Binding of fragment_report_image_dialog.xml: the report reasons as radio buttons and the report button; it binds no variables. */
public class FragmentReportImageDialogBinding extends ViewDataBinding {

    public final AppCompatButton btnReport;
    public final RadioGroup radioGroupReport;
    public final RadioButton radioSexualContent;
    public final RadioButton radioRacism;
    public final RadioButton radioMisleading;
    public final RadioButton radioViolent;
    public final RadioButton radioOther;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each number is the array slot the constructor casts for that id, so a wrong pairing
        // casts the wrong view and fails while the binding is built. The size 8 given to
        // mapBindings is the root plus these seven entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_report, 1);
        sViewsWithIds.put(R.id.radio_group_report, 2);
        sViewsWithIds.put(R.id.radio_sexual_content, 3);
        sViewsWithIds.put(R.id.radio_racism, 4);
        sViewsWithIds.put(R.id.radio_misleading, 5);
        sViewsWithIds.put(R.id.radio_violent, 6);
        sViewsWithIds.put(R.id.radio_other, 7);
    }
    private final LinearLayout mboundView0;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x1, and
     * executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public FragmentReportImageDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentReportImageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnReport = (AppCompatButton) bindings[1];
        this.radioGroupReport = (RadioGroup) bindings[2];
        this.radioSexualContent = (RadioButton) bindings[3];
        this.radioRacism = (RadioButton) bindings[4];
        this.radioMisleading = (RadioButton) bindings[5];
        this.radioViolent = (RadioButton) bindings[6];
        this.radioOther = (RadioButton) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping has used it, and setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers no observer slots (it passes 0), so no field change can reach
        // this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound by expression in this layout
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
