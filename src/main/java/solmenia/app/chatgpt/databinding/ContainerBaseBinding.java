/*
 * Binding base with no view fields and no variables, only static factories that inflate or bind
 * one fixed layout constant through ViewDataBinding. Each short form passes a null component to
 * its deprecated counterpart.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {


    /**
     * _localFieldCount goes straight to ViewDataBinding; this class keeps no state of its own.
     */
    public ContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ContainerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ContainerBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the new views are not attached.
        return inflate(inflater, null);
    }
    @NonNull
    public static ContainerBaseBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static ContainerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflate and bind forms here all use the same constant, so each yields the same
        // binding type.
        return ViewDataBinding.inflateInternal(inflater, 2131427494, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ContainerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131427494, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ContainerBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws if the view was bound by a different binding class.
        return (ContainerBaseBinding)bind(component, view, 2131427494);
    }
}
