/*
 * Holds the six views of a What's New card and the WhatsNewItem bound to them. A concrete subclass
 * implements setModel, and getModel returns what it stored in mModel. Instances come from the
 * inflate overloads, each ending in the four-argument one with a null component unless one is
 * given, or from bind on a view already inflated from recycler_item_whats_new.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.WhatsNewItem;

/**
 * Binding of one What's New card: title, banner, description and the try-now button.
 */
public abstract class CardBindingBase extends ViewDataBinding {
    public final ConstraintLayout btnTryNow;
    public final CardView cardviewImage;
    public final ImageView imageviewBanner;
    public final TextView textviewDescription;
    public final TextView textviewTitle;
    public final TextView textviewTryNow;

    /**
     * Null until a subclass stores a model, so getModel returns null before the first setModel.
     */
    protected WhatsNewItem mModel;

    protected CardBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout btnTryNow, CardView cardviewImage, ImageView imageviewBanner, TextView textviewDescription, TextView textviewTitle, TextView textviewTryNow) {
        super(bindingComponent, root, localFieldCount);
        this.btnTryNow = btnTryNow;
        this.cardviewImage = cardviewImage;
        this.imageviewBanner = imageviewBanner;
        this.textviewDescription = textviewDescription;
        this.textviewTitle = textviewTitle;
        this.textviewTryNow = textviewTryNow;
    }

    public abstract void setModel(WhatsNewItem model);

    public WhatsNewItem getModel() {
        return mModel;
    }

    public static CardBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static CardBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns the base binding type, so the result is cast here.
        return (CardBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_whats_new, root, attachToRoot, component);
    }

    public static CardBindingBase inflate(LayoutInflater inflater) {
        // With no parent, no parent layout parameters are applied and the card is left unattached.
        return inflate(inflater, null, false, null);
    }

    public static CardBindingBase bind(View view) {
        // Wraps an existing view, which must come from recycler_item_whats_new for the binding
        // lookup to match; no binding component is used.
        return (CardBindingBase) ViewDataBinding.bind(null, view, R.layout.recycler_item_whats_new);
    }
}
