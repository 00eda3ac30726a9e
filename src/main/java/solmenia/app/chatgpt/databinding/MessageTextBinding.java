/*
 * Declares the abstract binding for a message layout that exposes one text view and a bindable
 * Message. The static inflate and bind methods all route to one layout resource, with the
 * no-component forms delegating to the component forms. A concrete subclass such as
 * MessageImageBinding supplies setMessage and the binding logic.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import solmenia.app.chatgpt.model.Message;

public abstract class MessageTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;
    /**
     * Protected so a subclass's setMessage can store into it directly; getMessage reads it back.
     */
    @Bindable
    protected Message mMessage;
  public MessageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once; MessageImageBinding passes its slot-1 view here and then clears that view's
    // tag.
    this.messageText = messageText;
  }

  @NonNull
  public static MessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // static read kept for its class initialization
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static MessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Uses the same layout resource as bind below, so a view inflated here can later be bound
    // again with bind.
    return ViewDataBinding.<MessageTextBinding>inflateInternal(inflater, 2131427496, root, attachToRoot, component);
  }

  @NonNull
  public static MessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // static read kept for its class initialization
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static MessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageTextBinding>inflateInternal(inflater, 2131427496, null, false, component);
  }

  @NonNull
  public static MessageTextBinding bind(@NonNull View view) {
    // static read kept for its class initialization
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static MessageTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout resource and casts it to this type.
    return (MessageTextBinding)bind(component, view, 2131427496);
  }

  /**
   * MessageImageBinding implements this by storing the message, setting bit 0x1 and requesting a
   * rebind.
   */
  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }
}
