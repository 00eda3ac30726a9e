/*
 * Exposes a settings screen as a typed binding. Its public views are an upgrade button, seven
 * clickable LinearLayout rows, two SwitchCompat toggles and a language TextView, and it also holds
 * a SettingsViewModel variable. Instances come from the static inflate and bind methods. Each of
 * these ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with one fixed layout id,
 * and the overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * getViewModel returns the protected mViewModel field directly. Subclasses implement setViewModel,
 * which is the hook that stores a view model and refreshes whatever views depend on it.
 */
package solmenia.app.chatgpt.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.settings.SettingsViewModel;

public abstract class SettingsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnUpgrade;
    @NonNull
    public final android.widget.LinearLayout layoutContactUs;
    @NonNull
    public final android.widget.LinearLayout layoutModel;
    @NonNull
    public final android.widget.LinearLayout layoutOutputLanguage;
    @NonNull
    public final android.widget.LinearLayout layoutPrivacyAds;
    @NonNull
    public final android.widget.LinearLayout layoutRestore;
    @NonNull
    public final android.widget.LinearLayout layoutTellFriends;
    /**
     * Each layout field is a whole settings row, so a click listener set on it covers the row's
     * full area, not just its text.
     */
    @NonNull
    public final android.widget.LinearLayout layoutWriteReview;
    /**
     * The two switches are plain SwitchCompat handles here; reading or setting their checked state
     * goes through these fields.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchAutocomplete;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchSendSpeech;
    /**
     * Holds the text view that displays the language setting.
     */
    @NonNull
    public final android.widget.TextView txtLanguage;
    /**
     * Stores the eleven views in the order the subclass passes them; localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public SettingsBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.Button btnUpgrade, android.widget.LinearLayout layoutContactUs, android.widget.LinearLayout layoutModel, android.widget.LinearLayout layoutOutputLanguage, android.widget.LinearLayout layoutPrivacyAds, android.widget.LinearLayout layoutRestore, android.widget.LinearLayout layoutTellFriends, android.widget.LinearLayout layoutWriteReview, androidx.appcompat.widget.SwitchCompat switchAutocomplete, androidx.appcompat.widget.SwitchCompat switchSendSpeech, android.widget.TextView txtLanguage
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnUpgrade = btnUpgrade;
        this.layoutContactUs = layoutContactUs;
        this.layoutModel = layoutModel;
        this.layoutOutputLanguage = layoutOutputLanguage;
        this.layoutPrivacyAds = layoutPrivacyAds;
        this.layoutRestore = layoutRestore;
        this.layoutTellFriends = layoutTellFriends;
        this.layoutWriteReview = layoutWriteReview;
        this.switchAutocomplete = switchAutocomplete;
        this.switchSendSpeech = switchSendSpeech;
        this.txtLanguage = txtLanguage;
    }

    //variable getters
    @Nullable
    public SettingsViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before any view model is assigned.
        return mViewModel;
    }

    //variable setters
    public abstract void setViewModel(@Nullable SettingsViewModel ViewModel);

    //variables
    protected SettingsViewModel mViewModel;
    /**
     * Delegates to the four-argument overload with the default binding component, so every inflate
     * path uses the same layout id.
     */
    public static SettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, 
    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //static methods
    @Deprecated
    public static SettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, 
    boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<SettingsBinding>inflateInternal(inflater, 2131427400, root, attachToRoot, bindingComponent);
    }
    public static SettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates without a parent (null root, attachToRoot false), so the caller must attach the
        // returned root, for example via setContentView.
        return androidx.databinding.ViewDataBinding.<SettingsBinding>inflateInternal(inflater, 2131427400, null, false, bindingComponent);
    }
    public static SettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsBinding bind(@NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Wraps an already inflated settings hierarchy as this binding type, using the same layout
        // id as the inflate methods.
        return androidx.databinding.ViewDataBinding.<SettingsBinding>bind(bindingComponent, view, 2131427400);
    }
}
