/*
 * Declares the abstract binding for a message layout holding the message text and four link
 * buttons grouped in three linear layouts, plus two bindable values: a message and an image
 * resource id. Its static inflate and bind methods create or attach an instance for one layout
 * resource. The forms without a component delegate to those that take one, and subclasses supply
 * the two setters.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import solmenia.app.chatgpt.model.Message;

public abstract class MessageLinksBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLinkFirst;
    @NonNull
    public final Button btnLinkFourth;
    @NonNull
    public final Button btnLinkSecond;
    @NonNull
    public final Button btnLinkThird;
    @NonNull
    public final LinearLayout layoutLinks;
    @NonNull
    public final LinearLayout layoutLinksFirst;
    @NonNull
    public final LinearLayout layoutLinksSecond;
    @NonNull
    public final TextView messageText;
    /**
     * Boxed and nullable, so null is a valid value; getImageModelResId returns whatever was
     * stored.
     */
    @Bindable
    protected Integer mImageModelResId;
    @Bindable
    protected Message mMessage;
  public MessageLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLinkFirst, Button btnLinkFourth, Button btnLinkSecond, Button btnLinkThird,
      LinearLayout layoutLinks, LinearLayout layoutLinksFirst, LinearLayout layoutLinksSecond,
      TextView messageText) {
    // The root and local field count go to the base class first; the view references are final and
    // fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLinkFirst = btnLinkFirst;
    this.btnLinkFourth = btnLinkFourth;
    this.btnLinkSecond = btnLinkSecond;
    this.btnLinkThird = btnLinkThird;
    this.layoutLinks = layoutLinks;
    this.layoutLinksFirst = layoutLinksFirst;
    this.layoutLinksSecond = layoutLinksSecond;
    this.messageText = messageText;
  }

  @NonNull
  public static MessageLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // static read kept for its class initialization
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    // Every public entry point ends in inflateInternal or bind with the same layout resource, so
    // each one yields a binding for one layout.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static MessageLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout resource under root, attaching it only when attachToRoot is true, and
    // returns the resulting binding typed as this class.
    return ViewDataBinding.<MessageLinksBinding>inflateInternal(inflater, 2131427495, root, attachToRoot, component);
  }

  @NonNull
  public static MessageLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // static read kept for its class initialization
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static MessageLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view is not attached, and layout parameters a parent would
    // supply are not applied.
    return ViewDataBinding.<MessageLinksBinding>inflateInternal(inflater, 2131427495, null, false, component);
  }

  @NonNull
  public static MessageLinksBinding bind(@NonNull View view) {
    // static read kept for its class initialization
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static MessageLinksBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that is already inflated; the cast assumes the view came from
    // this class's layout resource.
    return (MessageLinksBinding)bind(component, view, 2131427495);
  }

  /**
   * Nothing is stored here; the concrete subclass decides how the value is kept and when the views
   * are rebound.
   */
  public abstract void setImageModelResId(@Nullable Integer imageModelResId);

  @Nullable
  public Integer getImageModelResId() {
    return mImageModelResId;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }
}
