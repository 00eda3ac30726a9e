/*
 * Drives a settings screen from a SettingsViewModel: six LiveData values plus two plain booleans
 * feed an icon, several texts, two switch states and a set of visibilities. Each LiveData is
 * observed under a local field id 0 to 5. When one emits, onFieldChange routes it to a handler
 * that sets that value's own dirty bit (1, 2, 4, 8, 16 or 32), while setViewModel sets 64 and
 * invalidateAll sets 128. executeBindings snapshots and clears the bits under the lock, re-reads
 * only the values whose masks match, then updates only the views those masks cover. Fixed rounded
 * backgrounds are drawn only on a full invalidate.
 */
package solmenia.app.chatgpt.databinding;

import app.settings.SettingsViewModel;

import app.util.ViewBindingAdapters;

import text.TextBindingAdapter;

import common.StringUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public final class SettingsBinding2 extends SettingsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry an id but no expression, so mapBindings places them at slots 15 to
     * 20, which gives the 21 slots requested in the public constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts fully set but is replaced by 128 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final LinearLayout mboundView10;
    private final View mboundView11;
    private final View mboundView13;
    private final ConstraintLayout mboundView2;
    private final ImageView mboundView3;
    private final LinearLayout mboundView4;
    private final ImageView mboundView5;
    private final TextView mboundView6;

    // Views that have an id but no binding expression
    static {
        sViewsWithIds.put(2131230902, 15);
        sViewsWithIds.put(2131231111, 16);
        sViewsWithIds.put(2131231113, 17);
        sViewsWithIds.put(2131231092, 18);
        sViewsWithIds.put(2131231127, 19);
        sViewsWithIds.put(2131231131, 20);
    }

    public SettingsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Each of the six handlers below reacts only to fieldId 0 and ORs in a bit used by no other
     * handler; returning true tells the caller that a rebind is needed.
     */
    private boolean onChangeViewModelChooseAIModelName(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChooseAIModelResId(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEnablePrivacySettingsAds(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsUpgraded(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOutputLanguage(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVersionName(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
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
            // Bit 128 alone is enough, because every mask tested in executeBindings includes 128,
            // so all views are refreshed.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the indices passed to updateLiveDataRegistration in
        // executeBindings, or a change would set the wrong dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelChooseAIModelResId((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelIsEnablePrivacySettingsAds((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelChooseAIModelName((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelVersionName((LiveData) object, fieldId);
            case 4:
                return onChangeViewModelOutputLanguage((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelIsUpgraded((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 26 is accepted and routed to setViewModel; any other id is reported as
        // not handled.
        if (26 != variableId) {
            return false;
        }
        setViewModel((SettingsViewModel) variable);
        return true;
    }

    private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are reserved, one per observed LiveData, and the chosen bindings slots
        // are handed to the parent in the order of its constructor parameters.
        super(bindingComponent, root, 6, (Button) bindings[15], (LinearLayout) bindings[18], (LinearLayout) bindings[16], (LinearLayout) bindings[17], (LinearLayout) bindings[12], (LinearLayout) bindings[14], (LinearLayout) bindings[19], (LinearLayout) bindings[20], (SwitchCompat) bindings[9], (SwitchCompat) bindings[8], (TextView) bindings[7]);
        this.layoutPrivacyAds.setTag((Object) null);
        this.layoutRestore.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag((Object) null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag((Object) null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.switchAutocomplete.setTag((Object) null);
        this.switchSendSpeech.setTag((Object) null);
        this.txtLanguage.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(SettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 64 is part of every value mask, so a new view model re-reads all values and
            // re-registers each observer against the new model's LiveData.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long latestDirtyFlag;
        int viewModelChooseAIModelResId;
        int viewModelIsEnablePrivacySettingsAdsViewVISIBLEViewGONE;
        boolean viewModelIsEnablePrivacySettingsAds;
        boolean viewModelAutocomplete;
        boolean viewModelSendSpeech;
        String viewModelChooseAIModelName;
        String viewModelVersionName;
        String viewModelOutputLanguage;
        boolean viewModelIsUpgraded;
        int viewModelIsUpgradedViewGONEViewVISIBLE;
        synchronized (this) {
            latestDirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingsViewModel viewModel = this.mViewModel;
        // 255 covers all eight change bits; when none is set every value keeps its default and
        // none of the view updates below runs.
        if ((255 & latestDirtyFlag) != 0) {
            // Masks 193, 194, 196, 200, 208 and 224 are each 192 plus one LiveData bit, so a value
            // is re-read when its own LiveData emits, the view model changes or everything is
            // invalidated. Example: the version LiveData emitting gives flags 8, which passes 200
            // but fails 193, so only the version text is rebound.
            if ((latestDirtyFlag & 193) != 0) {
                LiveData viewModelChooseAIModelResIdLiveData = viewModel != null ? viewModel.chooseAIModelResId : null;
                updateLiveDataRegistration(0, viewModelChooseAIModelResIdLiveData);
                // safeUnbox turns a missing view model or a null value into 0, and the image
                // adapter then receives resource 0.
                viewModelChooseAIModelResId = ViewDataBinding.safeUnbox(viewModelChooseAIModelResIdLiveData != null ? (Integer) viewModelChooseAIModelResIdLiveData.getValue() : null);
            } else {
                viewModelChooseAIModelResId = 0;
            }
            if ((latestDirtyFlag & 194) != 0) {
                LiveData viewModelIsEnablePrivacySettingsAdsLiveData = viewModel != null ? viewModel.isEnablePrivacySettingsAds : null;
                updateLiveDataRegistration(1, viewModelIsEnablePrivacySettingsAdsLiveData);
                viewModelIsEnablePrivacySettingsAds = ViewDataBinding.safeUnbox(viewModelIsEnablePrivacySettingsAdsLiveData != null ? (Boolean) viewModelIsEnablePrivacySettingsAdsLiveData.getValue() : null);
                if ((latestDirtyFlag & 194) != 0) {
                    latestDirtyFlag |= viewModelIsEnablePrivacySettingsAds ? 512 : 256;
                }
                // True shows the privacy-ads row and its companion view with 0 (visible), while
                // false hides both with 8 (gone).
                viewModelIsEnablePrivacySettingsAdsViewVISIBLEViewGONE = viewModelIsEnablePrivacySettingsAds ? 0 : 8;
            } else {
                viewModelIsEnablePrivacySettingsAdsViewVISIBLEViewGONE = 0;
            }
            // sendSpeech and autocomplete are plain fields, not LiveData, so they are read only on
            // a new view model or a full invalidate; a later change to them shows only after one
            // of those.
            if ((latestDirtyFlag & 192) != 0 && viewModel != null) {
                viewModelSendSpeech = viewModel.sendSpeech;
                viewModelAutocomplete = viewModel.autocomplete;
            } else {
                viewModelAutocomplete = false;
                viewModelSendSpeech = false;
            }
            if ((latestDirtyFlag & 196) != 0) {
                LiveData viewModelChooseAIModelNameLiveData = viewModel != null ? viewModel.chooseAIModelName : null;
                updateLiveDataRegistration(2, viewModelChooseAIModelNameLiveData);
                if (viewModelChooseAIModelNameLiveData != null) {
                    viewModelChooseAIModelName = (String) viewModelChooseAIModelNameLiveData.getValue();
                } else {
                    viewModelChooseAIModelName = null;
                }
            } else {
                viewModelChooseAIModelName = null;
            }
            if ((latestDirtyFlag & 200) != 0) {
                LiveData viewModelVersionNameLiveData = viewModel != null ? viewModel.versionName : null;
                updateLiveDataRegistration(3, viewModelVersionNameLiveData);
                viewModelVersionName = StringUtils.concat("Version: ", viewModelVersionNameLiveData != null ? (String) viewModelVersionNameLiveData.getValue() : null);
            } else {
                viewModelVersionName = null;
            }
            if ((latestDirtyFlag & 208) != 0) {
                LiveData viewModelOutputLanguageLiveData = viewModel != null ? viewModel.outputLanguage : null;
                updateLiveDataRegistration(4, viewModelOutputLanguageLiveData);
                if (viewModelOutputLanguageLiveData != null) {
                    viewModelOutputLanguage = (String) viewModelOutputLanguageLiveData.getValue();
                } else {
                    viewModelOutputLanguage = null;
                }
            } else {
                viewModelOutputLanguage = null;
            }
            if ((latestDirtyFlag & 224) != 0) {
                LiveData viewModelIsUpgradedLiveData = viewModel != null ? viewModel.isUpgraded : null;
                updateLiveDataRegistration(5, viewModelIsUpgradedLiveData);
                viewModelIsUpgraded = ViewDataBinding.safeUnbox(viewModelIsUpgradedLiveData != null ? (Boolean) viewModelIsUpgradedLiveData.getValue() : null);
                if ((latestDirtyFlag & 224) != 0) {
                    latestDirtyFlag |= viewModelIsUpgraded ? 2048 : 1024;
                }
                // The upgraded flag works inversely: when true the restore row and the two related
                // views are hidden with 8, and when false they show with 0.
                viewModelIsUpgradedViewGONEViewVISIBLE = viewModelIsUpgraded ? 8 : 0;
            } else {
                viewModelIsUpgradedViewGONEViewVISIBLE = 0;
            }
        } else {
            viewModelSendSpeech = false;
            viewModelChooseAIModelResId = 0;
            viewModelIsEnablePrivacySettingsAdsViewVISIBLEViewGONE = 0;
            viewModelAutocomplete = false;
            viewModelVersionName = null;
            viewModelIsUpgradedViewGONEViewVISIBLE = 0;
            viewModelOutputLanguage = null;
            viewModelChooseAIModelName = null;
        }
        if ((latestDirtyFlag & 194) != 0) {
            this.layoutPrivacyAds.setVisibility(viewModelIsEnablePrivacySettingsAdsViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewModelIsEnablePrivacySettingsAdsViewVISIBLEViewGONE);
        }
        if ((224 & latestDirtyFlag) != 0) {
            this.layoutRestore.setVisibility(viewModelIsUpgradedViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(viewModelIsUpgradedViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelIsUpgradedViewGONEViewVISIBLE);
        }
        if ((200 & latestDirtyFlag) != 0) {
            TextBindingAdapter.setText(this.mboundView1, viewModelVersionName);
        }
        // Bit 128 is set only by invalidateAll, so these fixed backgrounds are drawn after
        // construction or on an explicit full invalidate, not on data changes. The image view gets
        // radius 16 with zero colours and a zero stroke width.
        if ((128 & latestDirtyFlag) != 0) {
            LinearLayout linearLayout = this.mboundView10;
            ViewBindingAdapters.setRoundedBackground(linearLayout, ViewDataBinding.getColorFromResource(linearLayout, 2131034168), 20.0f, ViewDataBinding.getColorFromResource(this.mboundView10, 2131034189), 1.0f);
            ViewBindingAdapters.setRoundedBackground(this.mboundView3, 0, 16.0f, 0, 0.0f);
            LinearLayout linearLayout2 = this.mboundView4;
            ViewBindingAdapters.setRoundedBackground(linearLayout2, ViewDataBinding.getColorFromResource(linearLayout2, 2131034168), 20.0f, ViewDataBinding.getColorFromResource(this.mboundView4, 2131034189), 1.0f);
        }
        if ((latestDirtyFlag & 193) != 0) {
            ViewBindingAdapters.setImageResource(this.mboundView5, viewModelChooseAIModelResId);
        }
        if ((latestDirtyFlag & 196) != 0) {
            TextBindingAdapter.setText(this.mboundView6, viewModelChooseAIModelName);
        }
        if ((latestDirtyFlag & 192) != 0) {
            // Comparing first leaves a switch untouched when it already shows the view model's
            // value.
            if (this.switchAutocomplete.isChecked() != viewModelAutocomplete) {
                this.switchAutocomplete.setChecked(viewModelAutocomplete);
            }
            if (this.switchSendSpeech.isChecked() != viewModelSendSpeech) {
                this.switchSendSpeech.setChecked(viewModelSendSpeech);
            }
        }
        // Only a new output language, a new view model or a full invalidate refreshes the language
        // text.
        if ((latestDirtyFlag & 208) != 0) {
            TextBindingAdapter.setText(this.txtLanguage, viewModelOutputLanguage);
        }
    }
}
