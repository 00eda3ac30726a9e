package unnamed;

/** A message the user sent (MessageListAdapter view type 0). */
public final class UserMessageHolder extends MessageMenuHolder {
    public final ItemUserMessageBinding binding;

    public UserMessageHolder(MessageListAdapter adapter, ItemUserMessageBinding binding) {
        super(adapter, binding.getRoot(), false);
        this.binding = binding;
    }
}
