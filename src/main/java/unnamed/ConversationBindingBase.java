/*
 * Declares the typed views and bound values for the history chat row layout,
 * recycler_item_history_chat. A data-binding subclass implements the four setters, and each getter
 * returns the value last stored in its m-field. The static inflate and bind methods create an
 * instance for that layout; ConversationAdapter uses the three-argument inflate.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Conversation;

/**
 * Binding of one chat history row: model icon, title, snippet, time and the action button.
 */
public abstract class ConversationBindingBase extends ViewDataBinding {
    public final ImageButton btnAction;
    public final ImageView imageviewModel;
    public final TextView textviewSnippet;
    public final TextView textviewTime;
    public final TextView textviewTitle;

    /**
     * These hold the last values passed to the setters, and each is null until its setter runs.
     */
    protected Conversation mConversation;
    protected String mImageModelName;
    protected Boolean mIsFromDialog;
    protected Boolean mIsShowAction;

    protected ConversationBindingBase(Object bindingComponent, View root, int localFieldCount, ImageButton btnAction, ImageView imageviewModel, TextView textviewSnippet, TextView textviewTime, TextView textviewTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
        this.imageviewModel = imageviewModel;
        this.textviewSnippet = textviewSnippet;
        this.textviewTime = textviewTime;
        this.textviewTitle = textviewTitle;
    }

    /**
     * ConversationAdapter calls all four setters and then executePendingBindings, so the row's
     * views show the new values at once instead of on the next frame.
     */
    public abstract void setConversation(Conversation conversation);

    public Conversation getConversation() {
        return mConversation;
    }

    public abstract void setImageModelName(String imageModelName);

    public String getImageModelName() {
        return mImageModelName;
    }

    public abstract void setIsFromDialog(Boolean isFromDialog);

    public Boolean getIsFromDialog() {
        return mIsFromDialog;
    }

    public abstract void setIsShowAction(Boolean isShowAction);

    public Boolean getIsShowAction() {
        return mIsShowAction;
    }

    /**
     * Every inflate overload ends in inflateInternal with the same layout; ConversationAdapter
     * passes attachToRoot false because RecyclerView attaches rows itself.
     */
    public static ConversationBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ConversationBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ConversationBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_history_chat, root, attachToRoot, component);
    }

    /**
     * With no parent, the root view's layout_ attributes are not applied.
     */
    public static ConversationBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    /**
     * Wraps an already inflated view, which must have come from this layout.
     */
    public static ConversationBindingBase bind(View view) {
        return (ConversationBindingBase) ViewDataBinding.bind(null, view, R.layout.recycler_item_history_chat);
    }
}
