/*
 * Feeds a RecyclerView from a list that mixes String items with Message objects. getItemViewType
 * gives 2 to strings, 1 to messages with sender id "1111", and 0 to all other messages.
 * onCreateViewHolder inflates the matching layout and holder for each type, and onBindViewHolder
 * fills only types 0 and 1. The constructor's callbacks are kept as fields; the click listeners
 * set here receive the adapter. getActionIcon maps an action position to its drawable using the
 * fixed indices.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Message;

import java.util.ArrayList;

public final class MessageListAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Raw list: each element is either a String or a Message, and getItemViewType tells them
     * apart.
     */
    public final ArrayList messages;
    public final Function1 onCopy;
    public final Function1 onShare;
    public final Function1 onSelectText;
    public final Function1 onRegenerate;
    public final Function1 onLinkClick;
    public final Function0 onAudioPlay;
    public final Function1 onDelete;
    public final Function1 onSpeak;

    /**
     * Fixed positions 1 to 5 of the action list, with copy at 0; getActionIcon matches positions
     * against them.
     */
    public final int shareIndex;
    public final int selectTextIndex;
    public final int regenerateIndex;
    public final int deleteIndex;

    public final int speakIndex;

    public MessageListAdapter(Context context, ArrayList messages, Function1 onCopy, Function1 onShare, Function1 onSelectText,
                              Function1 onRegenerate, Function1 onLinkClick, Function0 onAudioPlay, Function1 onDelete,
                              Function1 onSpeak) {
        // Fails at once with a NullPointerException when the list is null.
        messages.getClass();

        this.context = context;
        this.messages = messages;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.onSelectText = onSelectText;

        this.onRegenerate = onRegenerate;
        this.onLinkClick = onLinkClick;
        this.onAudioPlay = onAudioPlay;
        this.onDelete = onDelete;

        this.onSpeak = onSpeak;
        this.shareIndex = 1;
        this.selectTextIndex = 2;

        this.regenerateIndex = 3;
        this.deleteIndex = 4;
        this.speakIndex = 5;
    }

    @Override
    public final int getItemCount() {
        return messages.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // A String element is always type 2, whatever its content.
        if (messages.get(position) instanceof String) {
            return 2;
        }

        Object item = messages.get(position);
        // A null element throws here, and any element that is not a Message throws at the cast
        // below.
        item.getClass();

        // areEqual also handles a null sender id, which then falls through to type 0.
        if (Intrinsics.areEqual(((Message) item).getSenderId(), "1111")) {
            return 1;
        }

        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.getClass();

        // Type 2 rows are left as inflated and get no binding. The type is computed again for each
        // test rather than stored.
        if (getItemViewType(position) == 0) {
            UserMessageHolder userHolder = (UserMessageHolder) holder;
            Object item = messages.get(position);
            item.getClass();
            Message message = (Message) item;

            ItemUserMessageBinding binding = userHolder.binding;

            binding.setMessage(message);

            // The root click listener gets kind 1 here and kind 0 in the type 1 branch.
            binding.getRoot().setOnClickListener(new MessageClickListener(userHolder.adapter, 1));
        } else if (getItemViewType(position) == 1) {
            BotMessageHolder botHolder = (BotMessageHolder) holder;
            Object item = messages.get(position);
            item.getClass();
            Message message = (Message) item;

            // The text goes through TextFormatter into a SpannableString and is set on the text
            // view directly, alongside the bound message.
            SpannableString text = TextFormatter.toSpannable(message.getText());
            ItemBotMessageBinding binding = botHolder.binding;
            binding.messageText.setText(text);
            binding.setMessage(message);
            // The image name is looked up from the message's model through AIModelCatalog.
            binding.setImageModelName(AIModelCatalog.getImageName(message.getModel()));

            binding.getRoot().setOnClickListener(new MessageClickListener(botHolder.adapter, 0));

            // Each of the four link buttons gets the message and its own index, 0 to 3.
            binding.btnLinkFirst.setOnClickListener(new LinkClickListener(message, botHolder.adapter, 0));
            binding.btnLinkSecond.setOnClickListener(new LinkClickListener(message, botHolder.adapter, 1));
            binding.btnLinkThird.setOnClickListener(new LinkClickListener(message, botHolder.adapter, 2));
            binding.btnLinkFourth.setOnClickListener(new LinkClickListener(message, botHolder.adapter, 3));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();

        ViewDataBinding headerBinding;
        // Inflated with attachToParent false, because RecyclerView attaches item views itself.
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemUserMessageBinding binding = ItemUserMessageBinding.inflate(inflater, parent, false);
            binding.getClass();
            return new UserMessageHolder(this, binding);
        }
        // Every type other than 0 and 1 falls through to a section header, so an unexpected type
        // still gets a view.
        if (viewType != 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            headerBinding = ItemSectionHeaderBinding.inflate(inflater, parent, false);
            headerBinding.getClass();

            View root = headerBinding.getRoot();
            return new SectionHeaderHolder(root);
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemBotMessageBinding binding = ItemBotMessageBinding.inflate(inflater, parent, false);
        binding.getClass();
        return new BotMessageHolder(this, binding);
    }

    /**
     * Position 0 gives the copy icon, and positions 1 to 5 match the index fields. For example, 3
     * gives the regenerate icon. Any other position returns null. The delete icon comes from
     * mipmap resources and the rest from drawables, all loaded with no theme.
     */
    public static final Drawable getActionIcon(MessageListAdapter adapter, int position) {
        Context context = adapter.context;
        if (position == 0) {
            Resources resources = context.getResources();
            return resources.getDrawable(R.drawable.ic_message_copy, null);
        }

        if (position == adapter.shareIndex) {
            Resources resources = context.getResources();
            return resources.getDrawable(R.drawable.ic_message_share, null);
        }

        if (position == adapter.selectTextIndex) {
            Resources resources = context.getResources();
            return resources.getDrawable(R.drawable.ic_message_select_text, null);
        }

        if (position == adapter.regenerateIndex) {
            Resources resources = context.getResources();
            return resources.getDrawable(R.drawable.ic_message_regenerate, null);
        }

        if (position == adapter.deleteIndex) {
            Resources resources = context.getResources();
            return resources.getDrawable(R.mipmap.ic_message_delete, null);
        }

        if (position == adapter.speakIndex) {
            Resources resources = context.getResources();
            return resources.getDrawable(R.drawable.ic_speak_on, null);
        }
        return null;
    }
}
