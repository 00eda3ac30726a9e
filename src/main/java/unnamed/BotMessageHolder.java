package unnamed;

/** A reply of the model (MessageListAdapter view type 1), with its link buttons. */
public final class BotMessageHolder extends MessageMenuHolder {
    public final ItemBotMessageBinding binding;

    public BotMessageHolder(MessageListAdapter adapter, ItemBotMessageBinding binding) {
        super(adapter, binding.getRoot(), true);
        this.binding = binding;
    }
}
