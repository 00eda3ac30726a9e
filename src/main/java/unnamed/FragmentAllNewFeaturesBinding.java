/*
 * Data-binding class for the fragment_all_new_features layout that exposes its RecyclerView. Every
 * bind and inflate overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * that layout id. The overloads without an Object argument pass null as the binding component to
 * the deprecated forms.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import solmenia.ai.chatbot.chatgpt.R;

public abstract class FragmentAllNewFeaturesBinding extends ViewDataBinding {
    public final RecyclerView recyclerViewNewFeatures;

    /**
     * The binding component, root view and int go straight to ViewDataBinding. The RecyclerView is
     * stored so callers can reach the layout's list view directly.
     */
    public FragmentAllNewFeaturesBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerViewNewFeatures = recyclerView;
    }

    @Deprecated
    public static FragmentAllNewFeaturesBinding bind(View view, Object obj) {
        // Binds a view that is already inflated against this layout id and casts the result to
        // this type.
        return (FragmentAllNewFeaturesBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_all_new_features);
    }

    @Deprecated
    public static FragmentAllNewFeaturesBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return (FragmentAllNewFeaturesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_all_new_features, (ViewGroup) null, false, obj);
    }

    public static FragmentAllNewFeaturesBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        return bind(view, (Object) null);
    }

    @Deprecated
    public static FragmentAllNewFeaturesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // When the boolean is true, the inflated root is added to viewGroup. Otherwise viewGroup
        // only supplies layout parameters.
        return (FragmentAllNewFeaturesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_all_new_features, viewGroup, z, obj);
    }

    public static FragmentAllNewFeaturesBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        return inflate(layoutInflater, (Object) null);
    }

    /**
     * Same as the four-argument form with a null binding component.
     */
    public static FragmentAllNewFeaturesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }
}
