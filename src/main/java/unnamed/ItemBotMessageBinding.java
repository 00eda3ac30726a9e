/*
 * Wraps the recycler_item_message_received layout for data binding. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with that layout, and bind attaches to a view already
 * inflated from it; each casts to this type. Two variables, the Message and the image model name,
 * go in through abstract setters, so the concrete binding decides how they fill the text and link
 * views. The getters only return the protected fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Message;

/**
 * Binding of one assistant message: the model's icon, the message text and up to four web links.
 */
public abstract class ItemBotMessageBinding extends ViewDataBinding {
    /**
     * Public, so code holding the binding can reach each link button directly.
     */
    public final Button btnLinkFirst;
    public final Button btnLinkFourth;
    public final Button btnLinkSecond;
    public final Button btnLinkThird;
    public final LinearLayout layoutLinks;
    public final LinearLayout layoutLinksFirst;
    public final LinearLayout layoutLinksSecond;
    public final TextView messageText;

    /**
     * Protected so the concrete setters can store the values the getters return.
     */
    protected Message mMessage;
    protected String mImageModelName;

    protected ItemBotMessageBinding(Object bindingComponent, View root, int localFieldCount, Button btnLinkFirst, Button btnLinkFourth, Button btnLinkSecond, Button btnLinkThird, LinearLayout layoutLinks, LinearLayout layoutLinksFirst, LinearLayout layoutLinksSecond, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.btnLinkFirst = btnLinkFirst;
        this.btnLinkFourth = btnLinkFourth;
        this.btnLinkSecond = btnLinkSecond;
        this.btnLinkThird = btnLinkThird;
        this.layoutLinks = layoutLinks;
        this.layoutLinksFirst = layoutLinksFirst;
        this.layoutLinksSecond = layoutLinksSecond;
        this.messageText = messageText;
    }

    public abstract void setMessage(Message message);

    public Message getMessage() {
        return mMessage;
    }

    public abstract void setImageModelName(String imageModelName);

    public String getImageModelName() {
        return mImageModelName;
    }

    public static ItemBotMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemBotMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemBotMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_message_received, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching: the caller must add the root view itself.
     */
    public static ItemBotMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    /**
     * Only for a view inflated from recycler_item_message_received; its result is cast to this
     * type.
     */
    public static ItemBotMessageBinding bind(View view) {
        return (ItemBotMessageBinding) ViewDataBinding.bind(null, view, R.layout.recycler_item_message_received);
    }
}
