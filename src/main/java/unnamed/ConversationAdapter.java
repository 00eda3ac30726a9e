package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import solmenia.app.chatgpt.model.Conversation;

import java.util.ArrayList;

/**
 * The saved-conversation list: items holds String date-group titles (a header row) and the
 * Conversation entries under each (a conversation row). onClick and onAction are called with
 * (Conversation, position) for a tap on the row and on its action button.
 */
public final class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList items;
    public final boolean isShowAction;
    public final boolean isFromDialog;
    public final Function2 onClick;
    public final Function2 onAction;

    public ConversationAdapter(ArrayList items, boolean isShowAction, boolean isFromDialog, Function2 onClick, Function2 onAction) {
        this.items = items;
        this.isShowAction = isShowAction;
        this.isFromDialog = isFromDialog;
        this.onClick = onClick;
        this.onAction = onAction;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    // 0 a group title, 1 a conversation
    @Override
    public final int getItemViewType(int position) {
        return items.get(position) instanceof String ? 0 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new TitleHolder(AssistantTitleItemBinding.inflate(inflater, parent, false));
        }
        return new ConversationHolder(ConversationBindingBase.inflate(inflater, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder instanceof TitleHolder) {
            AssistantTitleItemBinding binding = ((TitleHolder) holder).binding;
            binding.setTitle((String) item);
            binding.executePendingBindings();
            return;
        }
        ConversationHolder conversationHolder = (ConversationHolder) holder;
        ConversationBindingBase binding = conversationHolder.binding;
        Conversation conversation = (Conversation) item;
        binding.setConversation(conversation);
        binding.setImageModelName(conversation.getModel());
        binding.setIsFromDialog(isFromDialog);
        binding.setIsShowAction(isShowAction);
        binding.executePendingBindings();
        // Rows are recycled, so both listeners are set again on every bind; the position is read
        // at click time so it matches the row as currently bound.
        binding.getRoot().setOnClickListener(v -> onClick.invoke(conversation, conversationHolder.getBindingAdapterPosition()));
        binding.btnAction.setOnClickListener(v -> onAction.invoke(conversation, conversationHolder.getBindingAdapterPosition()));
    }

    public static final class TitleHolder extends RecyclerView.ViewHolder {
        public final AssistantTitleItemBinding binding;

        public TitleHolder(AssistantTitleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class ConversationHolder extends RecyclerView.ViewHolder {
        public final ConversationBindingBase binding;

        public ConversationHolder(ConversationBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
