/*
 * Binds a SpeechViewModel to the voice language layout. Its languageName LiveData fills
 * txtLanguage, and its statusText LiveData fills textviewResult and drives btnResult and the text
 * colour. Changes are kept as bits in mDirtyFlags: 1 for the language name, 2 for the status text,
 * 4 for a replaced view model and 8 for a full refresh. LiveData observers reach onFieldChange,
 * which sets bits, and executeBindings takes and clears them.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import solmenia.ai.chatbot.chatgpt.R;

public class VoiceLanguageBinding extends BindingBase2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array filled by mapBindings; slots 0 to 4 are filled from
     * tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_view_text, 5);
        sViewsWithIds.put(R.id.layout_voice_language, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
    }

    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public VoiceLanguageBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots are collected from the view tree.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private VoiceLanguageBinding(DataBindingComponent bindingComponent, View view,
        Object[] bindings) {
        // The 2 is the number of observed fields: the LiveData registrations with local ids 0 and
        // 1.
        super(bindingComponent, view, 2, (AppCompatButton) bindings[7], (AppCompatButton) bindings[3],
                (RelativeLayout) bindings[6], (ScrollView) bindings[5],
                (TextView) bindings[2], (TextView) bindings[4],
                (View) bindings[1] );
        // The tags of the bound views are cleared after mapping, and invalidateAll then requests
        // the first full bind.
        this.mDirtyFlags = -1L;
        this.btnResult.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewResult.setTag(null);
        this.txtLanguage.setTag(null);
        this.viewGrabber.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than ORed, because the full-refresh bit 8 already
            // covers every expression group.
            this.mDirtyFlags = 0x8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 37 is accepted and routed to setViewModel; any other id returns false.
        if (37 == variableId) {
            this.setViewModel((SpeechViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(SpeechViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 makes both LiveData groups be fetched and registered again on the next
            // executeBindings.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration: 0 for languageName
        // and 1 for statusText.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelLanguageName((LiveData) object, fieldId);
            case 1:
                return this.onChangeViewModelTextResult((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLanguageName(LiveData ViewModelLanguageName,
        int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelTextResult(LiveData ViewModelTextResult,
        int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so changes arriving during the bind set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int viewModelTextResultJavaLangStringBtnResultAndroidStringListeningViewTextviewResultBtnResultAndroidStringListeningViewTextviewResultAndroidStringListeningViewAndroidColorColorHintAndroidColorLabel = 0;
        String viewModelLanguageNameD = null;
        SpeechViewModel viewModel = this.mViewModel;
        boolean viewModelTextResultBtnResultBooleanTrueFalse = false;
        String viewModelTextResultD = null;
        if ((0xfL & dirtyFlags) != 0L) {
            // Mask 0xd (bits 1, 4 and 8) covers the language name, and mask 0xe (bits 2, 4 and 8)
            // covers the status text. With a null view model the registration is cleared and the
            // text becomes null.
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData viewModelLanguageName;
                if (viewModel != null) {
                    viewModelLanguageName = viewModel.languageName;
                } else {
                    viewModelLanguageName = null;
                }

                this.updateLiveDataRegistration(0, viewModelLanguageName);

                if (viewModelLanguageName != null) {
                    viewModelLanguageNameD = (String) viewModelLanguageName.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData viewModelTextResult;
                if (viewModel != null) {
                    viewModelTextResult = viewModel.statusText;
                } else {
                    viewModelTextResult = null;
                }

                this.updateLiveDataRegistration(1, viewModelTextResult);

                if (viewModelTextResult != null) {
                    viewModelTextResultD = (String) viewModelTextResult.getValue();
                }

                // The status text is compared with the listening string. A match disables the
                // button and colours the text with color_hint; anything else, null included,
                // enables it and uses label.
                boolean viewModelTextResultBtnResultJavaLangStringAndroidStringListeningViewTextviewResult = this.textviewResult.getResources().getString(R.string.listening).equals(viewModelTextResultD);
                boolean viewModelTextResultBtnResultJavaLangStringAndroidStringListeningViewTextviewResultBtnResult = this.btnResult.getResources().getString(R.string.listening).equals(viewModelTextResultD);
                if ((dirtyFlags & 0xeL) != 0L) {
                    dirtyFlags |= viewModelTextResultBtnResultJavaLangStringAndroidStringListeningViewTextviewResult ? 32L : 16L;
                }

                viewModelTextResultBtnResultBooleanTrueFalse = viewModelTextResultBtnResultJavaLangStringAndroidStringListeningViewTextviewResultBtnResult ? false : true;
                viewModelTextResultJavaLangStringBtnResultAndroidStringListeningViewTextviewResultBtnResultAndroidStringListeningViewTextviewResultAndroidStringListeningViewAndroidColorColorHintAndroidColorLabel = viewModelTextResultBtnResultJavaLangStringAndroidStringListeningViewTextviewResult ? R.color.color_hint : R.color.label;
            }
        }

        if ((dirtyFlags & 0xeL) != 0L) {
            this.btnResult.setEnabled(viewModelTextResultBtnResultBooleanTrueFalse);

            // The enabled state, the text and the colour are all computed in the 0xe block above,
            // so they are applied under the same mask.
            TextViewBindingAdapter.setText(this.textviewResult, viewModelTextResultD);
            TextView textView = this.textviewResult;
            textView.setTextColor(textView.getContext().getColor(viewModelTextResultJavaLangStringBtnResultAndroidStringListeningViewTextviewResultBtnResultAndroidStringListeningViewTextviewResultAndroidStringListeningViewAndroidColorColorHintAndroidColorLabel));
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.txtLanguage, viewModelLanguageNameD);
        }

        // The grabber background depends on no view model data, so it is set only on a full
        // refresh (bit 8).
        if ((dirtyFlags & 8L) != 0L) {
            ViewStyler.setBackgroundShape(this.viewGrabber, ViewDataBinding.getColorFromResource(this.viewGrabber, R.color.color_grabber_dark), 2.0F, 0, 0.0F);
        }
    }
}
