/*
 * Holds three views of a sheet layout, a RecyclerView, a title TextView and a grabber View, for a
 * subclass to fill. The static methods inflate a new view tree or bind an existing one, and the
 * short forms pass a null component to the deprecated forms.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ChatSheetBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView textviewTitle;
    @NonNull
    public final android.view.View viewGrabber;

    /**
     * Stores the views passed in by the concrete subclass; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public ChatSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView textviewTitle
        , android.view.View viewGrabber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textviewTitle = textviewTitle;
        this.viewGrabber = viewGrabber;
    }

    @NonNull
    public static ChatSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ChatSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null);
    }
    @NonNull
    public static ChatSheetBinding bind(@NonNull View view) {
        // Reuses an existing view tree instead of inflating a new one.
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static ChatSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All three deprecated forms use the same constant; the cast in bind throws if the view
        // belongs to another binding class.
        return ViewDataBinding.inflateInternal(inflater, 2131427396, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ChatSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131427396, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ChatSheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatSheetBinding)bind(component, view, 2131427396);
    }
}
