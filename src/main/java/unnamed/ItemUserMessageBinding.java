/*
 * Wraps the recycler_item_message_sent layout for data binding. The inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout, and bind attaches to a view already inflated
 * from it; each casts to this type. The one variable, a Message, goes in through the abstract
 * setMessage, and getMessage only returns the protected field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Message;

/**
 * Binding of one message the user sent: its text and the first attached image.
 */
public abstract class ItemUserMessageBinding extends ViewDataBinding {
    public final TextView messageText;

    /**
     * Protected so the concrete setMessage can store it.
     */
    protected Message mMessage;

    protected ItemUserMessageBinding(Object bindingComponent, View root, int localFieldCount, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
    }

    public abstract void setMessage(Message message);

    public Message getMessage() {
        return mMessage;
    }

    public static ItemUserMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemUserMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemUserMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_message_sent, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching: the caller must add the root view itself.
     */
    public static ItemUserMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemUserMessageBinding bind(View view) {
        return (ItemUserMessageBinding) ViewDataBinding.bind(null, view, R.layout.recycler_item_message_sent);
    }
}
