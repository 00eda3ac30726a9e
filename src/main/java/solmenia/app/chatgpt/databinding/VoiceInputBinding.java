/*
 * Abstract binding base for one layout that exposes its two image buttons, a relative layout row,
 * a scroll view, two text views and a plain view as public final fields, and keeps a
 * SpeechViewModel for the concrete subclass to bind. The constructor receives those views already
 * resolved from the layout and stores each one once. The static inflate and bind overloads all
 * lead to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, so the
 * stored views depend on that id matching the subclass's layout.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.language.SpeechViewModel;

public abstract class VoiceInputBinding extends ViewDataBinding {
    public final ImageButton btnCancel;
    public final ImageButton btnResult;
    public final RelativeLayout layoutVoiceLanguage;
    public final ScrollView scrollViewText;
    public final TextView textviewResult;
    public final TextView txtLanguage;
    /**
     * Set by the subclass's setViewModel and returned by getViewModel.
     */
    protected SpeechViewModel mViewModel;
    public final View viewGrabber;

    public abstract void setViewModel(SpeechViewModel speechViewModel);

    public VoiceInputBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnCancel2, ImageButton btnResult2, RelativeLayout layoutVoiceLanguage2, ScrollView scrollViewText2, TextView textviewResult2, TextView txtLanguage2, View viewGrabber2) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel2;
        this.btnResult = btnResult2;
        this.layoutVoiceLanguage = layoutVoiceLanguage2;
        this.scrollViewText = scrollViewText2;
        this.textviewResult = textviewResult2;
        this.txtLanguage = txtLanguage2;
        this.viewGrabber = viewGrabber2;
    }

    public SpeechViewModel getViewModel() {
        return this.mViewModel;
    }

    public static VoiceInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Reading the field makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // A null binding component sends this through the deprecated overload, which performs the
        // inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static VoiceInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (VoiceInputBinding) ViewDataBinding.inflateInternal(inflater, 2131427401, root, attachToRoot, bindingComponent);
    }

    public static VoiceInputBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        return inflate(inflater, null);
    }

    @Deprecated
    public static VoiceInputBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (VoiceInputBinding) ViewDataBinding.inflateInternal(inflater, 2131427401, (ViewGroup) null, false, bindingComponent);
    }

    public static VoiceInputBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        return bind(view, null);
    }

    @Deprecated
    public static VoiceInputBinding bind(View view, Object bindingComponent) {
        // Returns the binding for a view already inflated from this layout, and the cast assumes
        // that layout id.
        return (VoiceInputBinding) ViewDataBinding.bind(bindingComponent, view, 2131427401);
    }
}
