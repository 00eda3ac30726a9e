/*
 * Declares the abstract binding for a sheet layout that exposes a recycler view and a grabber
 * view, with no bindable variables. All static inflate and bind forms resolve to one layout
 * resource, with the no-component forms delegating to the component forms.
 * SheetRecyclerCompatBinding supplies the concrete behaviour, which styles the root and grabber
 * backgrounds.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SheetRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View viewGrabber;
  public SheetRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View viewGrabber) {
    // Both views are final and set only here; SheetRecyclerCompatBinding passes its slot-2
    // recycler view and its slot-1 grabber.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.viewGrabber = viewGrabber;
  }

  @NonNull
  public static SheetRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // static read kept for its class initialization
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static SheetRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the sheet layout under root, attaching it only when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<SheetRecyclerBinding>inflateInternal(inflater, 2131427397, root, attachToRoot, component);
  }

  @NonNull
  public static SheetRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // static read kept for its class initialization
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SheetRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached.
    return ViewDataBinding.<SheetRecyclerBinding>inflateInternal(inflater, 2131427397, null, false, component);
  }

  @NonNull
  public static SheetRecyclerBinding bind(@NonNull View view) {
    // static read kept for its class initialization
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static SheetRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of an already inflated view under this layout resource.
    return (SheetRecyclerBinding)bind(component, view, 2131427397);
  }
}
