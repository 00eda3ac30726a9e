/*
 * Data binding for R.layout.activity_intro that exposes its button, card, dot indicator and image
 * views as final fields. The static bind and inflate overloads all resolve to the ViewDataBinding
 * calls with that layout id, and the ones without a component argument pass null.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.widget.DotIndicatorView;

public abstract class IntroBinding extends ViewDataBinding {

   public final AppCompatButton btnContinue;
   public final CardView cardviewButton;
   public final DotIndicatorView dotsIndicator;
   public final ImageView imageview;

   public IntroBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnContinue, CardView cardviewButton, DotIndicatorView dotsIndicator, ImageView imageview) {
      super(bindingComponent, root, localFieldCount);
      this.btnContinue = btnContinue;
      this.cardviewButton = cardviewButton;
      this.dotsIndicator = dotsIndicator;
      this.imageview = imageview;
   }

   @Deprecated
   public static IntroBinding bind(View view, Object component) {
      // The cast assumes the view's binding is an IntroBinding; any other binding type throws
      // ClassCastException.
      return (IntroBinding)ViewDataBinding.bind(component, view, R.layout.activity_intro);
   }

   public static IntroBinding bind(View view) {
      DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
      return bind(view, null);
   }

   @Deprecated
   public static IntroBinding inflate(LayoutInflater inflater, Object component) {
      // Inflates with no parent and does not attach.
      return (IntroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_intro, null, false, component);
   }

   public static IntroBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
      return inflate(inflater, null);
   }

   @Deprecated
   public static IntroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (IntroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
   }

   /**
    * When attachToRoot is true the inflated layout is added to root.
    */
   public static IntroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
      return inflate(inflater, root, attachToRoot, null);
   }
}
