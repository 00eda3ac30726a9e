package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

/**
 * Abstract binding for one conversation row: action button, model image, snippet, time and title.
 */
public abstract class ConversationItemBinding extends androidx.databinding.ViewDataBinding {

    public ConversationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton btnAction
        , android.widget.ImageView imageviewModel
        , android.widget.TextView textviewSnippet
        , android.widget.TextView textviewTime
        , android.widget.TextView textviewTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.imageviewModel = imageviewModel;
        this.textviewSnippet = textviewSnippet;
        this.textviewTime = textviewTime;
        this.textviewTitle = textviewTitle;
    }

    // field entities
    @androidx.annotation.NonNull
    public final android.widget.ImageButton btnAction;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageviewModel;
    @androidx.annotation.NonNull
    public final android.widget.TextView textviewSnippet;
    @androidx.annotation.NonNull
    public final android.widget.TextView textviewTime;
    @androidx.annotation.NonNull
    public final android.widget.TextView textviewTitle;

    /**
     * Binds the view hierarchy rooted at {@code root}. The binding will be set to {@code root}
     * with its tag retrieved from the View.
     *
     */
    @androidx.annotation.NonNull
    public static ConversationItemBinding bind(@androidx.annotation.NonNull View root) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return bind(root, /* bindingComponent = */ null);
    }

    @androidx.annotation.NonNull
    public static ConversationItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,  boolean attachToRoot) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, /* bindingComponent = */ null);
    }

    /**
     * Binds the view hierarchy rooted at {@code view}. The binding will be set to {@code view}
     * with its tag retrieved from the View.
     *
     * @param bindingComponent The injected binding component, usually used for BindingAdapters.
     */
    @Deprecated
    public static ConversationItemBinding bind(@androidx.annotation.NonNull View root,
            @androidx.annotation.Nullable Object bindingComponent) {
        // This layout id must match the row layout, or the cast fails.
        return (ConversationItemBinding)bind(bindingComponent, root, 2131427486);
    }

    /**
     * Inflates the view hierarchy rooted at {@code view} using the {@code inflater} and
     * {@code bindingComponent}.
     *
     * @param bindingComponent The injected binding component, usually used for BindingAdapters.
     */
    @Deprecated
    public static ConversationItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToParent,
            @androidx.annotation.Nullable Object bindingComponent) {
        return (ConversationItemBinding)inflateInternal(inflater, 2131427486, root, attachToParent, bindingComponent);
    }

    /**
     * Inflates the view hierarchy rooted at {@code view} using the {@code inflater}.
     */
    @androidx.annotation.NonNull
    public static ConversationItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return inflate(inflater, /* bindingComponent = */ null);
    }

    /**
     * Inflates the view hierarchy rooted at {@code view} using the {@code inflater} and
     * {@code bindingComponent}.
     *
     * @param bindingComponent The injected binding component, usually used for BindingAdapters.
     */
    @Deprecated
    public static ConversationItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        return (ConversationItemBinding)inflateInternal(inflater, 2131427486, null, false, bindingComponent);
    }
    /**
     * Implementations store each value in the matching protected field and schedule a rebind.
     */
    public abstract void setConversation(@androidx.annotation.Nullable solmenia.app.chatgpt.model.Conversation conversation);
    @androidx.annotation.Nullable
    public solmenia.app.chatgpt.model.Conversation getConversation() {
        return mConversation;
    }
    /**
     * Boxed so null can be passed when no image resource is given.
     */
    public abstract void setImageModelResId(@androidx.annotation.Nullable java.lang.Integer ImageModelResId);
    @androidx.annotation.Nullable
    public java.lang.Integer getImageModelResId() {
        return mImageModelResId;
    }
    /**
     * Boxed, so null is a valid value distinct from false.
     */
    public abstract void setIsShowAction(@androidx.annotation.Nullable java.lang.Boolean IsShowAction);
    @androidx.annotation.Nullable
    public java.lang.Boolean getIsShowAction() {
        return mIsShowAction;
    }
    // variables
    protected solmenia.app.chatgpt.model.Conversation mConversation;
    protected java.lang.Integer mImageModelResId;
    protected java.lang.Boolean mIsShowAction;
}
