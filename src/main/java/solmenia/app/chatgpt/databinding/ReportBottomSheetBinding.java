/*
 * Exposes the views of a report bottom sheet as a typed binding with no data variables. The sheet
 * holds a report button inside a card, a RadioGroup with five RadioButtons, a question and a title
 * TextView, and a grabber view. Callers get an instance through the static inflate or bind
 * methods. Each of these ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with one
 * fixed layout id, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Callers read choices and attach listeners through the
 * public final fields, which stay fixed for the binding's lifetime.
 */
package solmenia.app.chatgpt.databinding;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;

public abstract class ReportBottomSheetBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnReport;
    @NonNull
    public final androidx.cardview.widget.CardView layoutButton;
    /**
     * Groups the five radio buttons below, so reading the checked id here tells which report
     * reason is selected.
     */
    @NonNull
    public final RadioGroup radioGroupReport;
    @NonNull
    public final android.widget.RadioButton radioMisleading;
    @NonNull
    public final android.widget.RadioButton radioOther;
    @NonNull
    public final android.widget.RadioButton radioRacism;
    @NonNull
    public final android.widget.RadioButton radioSexualContent;
    @NonNull
    public final android.widget.RadioButton radioViolent;
    @NonNull
    public final android.widget.TextView textviewQuestion;
    @NonNull
    public final android.widget.TextView textviewTitle;
    /**
     * The small view at the top of the sheet; it is the only public view that also receives a
     * background in the concrete binding.
     */
    @NonNull
    public final android.view.View viewGrabber;
    /**
     * Receives all eleven views in one fixed order from the subclass, which finds them in the
     * inflated hierarchy; a mismatch in order would assign the wrong widgets, or fail the casts
     * there.
     */
    public ReportBottomSheetBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.Button btnReport, androidx.cardview.widget.CardView layoutButton, RadioGroup radioGroupReport, android.widget.RadioButton radioMisleading, android.widget.RadioButton radioOther, android.widget.RadioButton radioRacism, android.widget.RadioButton radioSexualContent, android.widget.RadioButton radioViolent, android.widget.TextView textviewQuestion, android.widget.TextView textviewTitle, android.view.View viewGrabber
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnReport = btnReport;
        this.layoutButton = layoutButton;
        this.radioGroupReport = radioGroupReport;
        this.radioMisleading = radioMisleading;
        this.radioOther = radioOther;
        this.radioRacism = radioRacism;
        this.radioSexualContent = radioSexualContent;
        this.radioViolent = radioViolent;
        this.textviewQuestion = textviewQuestion;
        this.textviewTitle = textviewTitle;
        this.viewGrabber = viewGrabber;
    }

    /**
     * Delegates to the four-argument form with the default binding component, so all inflate paths
     * share one layout id.
     */
    public static ReportBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, 
    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //static methods
    @Deprecated
    public static ReportBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, 
    boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ReportBottomSheetBinding>inflateInternal(inflater, 2131427399, root, attachToRoot, bindingComponent);
    }
    public static ReportBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReportBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, leaving the caller to place the root
        // view, for example as the content of a bottom sheet dialog.
        return androidx.databinding.ViewDataBinding.<ReportBottomSheetBinding>inflateInternal(inflater, 2131427399, null, false, bindingComponent);
    }
    public static ReportBottomSheetBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReportBottomSheetBinding bind(@NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Binds an existing view hierarchy as this type, using the same layout id as the inflate
        // methods.
        return androidx.databinding.ViewDataBinding.<ReportBottomSheetBinding>bind(bindingComponent, view, 2131427399);
    }
}
