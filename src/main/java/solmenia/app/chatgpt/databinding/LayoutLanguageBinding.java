/*
 * Declares the layout's language row container and label, plus the isSelected and language
 * variables, as the base that concrete bindings extend. The static inflate and bind overloads all
 * target one layout id, and subclasses implement the two setters to store a value and schedule a
 * rebind.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

public abstract class LayoutLanguageBinding extends ViewDataBinding {

    public final LinearLayout layoutLanguage;
    public final TextView textviewLanguage;
    /**
     * Both variables stay null until their setters run, and the getters return them as stored.
     */
    protected Boolean mIsSelected;
    protected String mLanguage;

    /**
     * The two view parameters are stored unchanged as the public final fields.
     */
    public LayoutLanguageBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layout_language, TextView textview_language) {
        super(bindingComponent, root, localFieldCount);
        this.layoutLanguage = layout_language;
        this.textviewLanguage = textview_language;
    }

    public static LayoutLanguageBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        // touching the mapper makes sure the binding classes are initialized
        DataBinderMapperImpl mapper = g_2.a;
        return inflate(inflater, group, attachToParent, null);
    }

    @Deprecated
    public static LayoutLanguageBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent, Object bindingComponent) {
        // The result is cast to this type, so the layout id used here and the one used by bind
        // must stay the same.
        return (LayoutLanguageBinding) inflateInternal(inflater, 2131427492, group, attachToParent, bindingComponent);
    }

    public static LayoutLanguageBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = g_2.a;
        return inflate(inflater, null);
    }

    @Deprecated
    public static LayoutLanguageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // This overload never attaches the view, since it passes a null parent and false.
        return (LayoutLanguageBinding) inflateInternal(inflater, 2131427492, null, false, bindingComponent);
    }

    public static LayoutLanguageBinding bind(View view) {
        DataBinderMapperImpl mapper = g_2.a;
        return bind(view, null);
    }

    @Deprecated
    public static LayoutLanguageBinding bind(View view, Object bindingComponent) {
        // Binds a view tree that is already inflated from the same layout id used by inflate.
        return (LayoutLanguageBinding) bind(bindingComponent, view, 2131427492);
    }

    /**
     * Implementations must set mIsSelected and request a rebind so the selection colours update.
     */
    public abstract void setIsSelected(Boolean isSelected);

    public Boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setLanguage(String language);

    public String getLanguage() {
        return mLanguage;
    }
}
