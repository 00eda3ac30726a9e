/*
 * Holds the chat screen's views as final fields and builds an instance from the
 * fragment_chat_conversation layout, either by inflating it or by binding a view that is already
 * inflated. A concrete subclass supplies setViewModel, which is expected to store into mViewModel,
 * and getViewModel reads that field back.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import solmenia.ai.chatbot.chatgpt.R;

/** Binding of fragment_chat_conversation.xml: the message list, related questions, scroll-to-bottom button, autocomplete and input bar. */
public abstract class FragmentChatConversationBinding extends ViewDataBinding {

    public final ImageButton btnScrollBottom;
    public final LayoutAutocompleteBinding layoutAutocomplete;
    public final LayoutInputChatBinding layoutInput;
    public final LinearLayout layoutRelatedQuestions;
    public final RecyclerView recyclerviewMessages;
    public final RecyclerView recyclerviewQuestions;
    public final View viewAnchor;

    /**
     * Stays null until a setViewModel implementation writes it, and getViewModel returns whatever
     * is stored here.
     */
    protected ChatConversationViewModel mViewModel;

    /**
     * localFieldCount is how many observed local fields the subclass tracks; the view arguments
     * are stored as they are, without checks.
     */
    protected FragmentChatConversationBinding(Object bindingComponent, View root, int localFieldCount,
            ImageButton btnScrollBottom,
            LayoutAutocompleteBinding layoutAutocomplete,
            LayoutInputChatBinding layoutInput,
            LinearLayout layoutRelatedQuestions,
            RecyclerView recyclerviewMessages,
            RecyclerView recyclerviewQuestions,
            View viewAnchor) {
        super(bindingComponent, root, localFieldCount);
        this.btnScrollBottom = btnScrollBottom;
        this.layoutAutocomplete = layoutAutocomplete;
        this.layoutInput = layoutInput;
        this.layoutRelatedQuestions = layoutRelatedQuestions;
        this.recyclerviewMessages = recyclerviewMessages;
        this.recyclerviewQuestions = recyclerviewQuestions;
        this.viewAnchor = viewAnchor;
    }

    public abstract void setViewModel(ChatConversationViewModel viewModel);

    public ChatConversationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root to a
     * hierarchy itself.
     */
    public static FragmentChatConversationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot true the inflated layout is added to root. The trailing null means no
     * binding component is used.
     */
    public static FragmentChatConversationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_conversation, root, attachToRoot, null);
    }

    /**
     * Expects a view that was inflated from fragment_chat_conversation.
     */
    public static FragmentChatConversationBinding bind(View view) {
        return ViewDataBinding.bind(null, view, R.layout.fragment_chat_conversation);
    }
}
