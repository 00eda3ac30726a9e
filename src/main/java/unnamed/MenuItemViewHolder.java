package unnamed;

import solmenia.app.chatgpt.model.MenuAction;

/* A selectable row of the popup menu: a tap reports its position to the dialog (ActionClickListener2 kind 13). */
public final class MenuItemViewHolder extends MenuActionViewHolder {
    public final PopupMenuDialog dialog;
    public final ItemBindingBase binding;

    public MenuItemViewHolder(PopupMenuDialog dialog, ItemBindingBase binding) {
        super(binding.getRoot());
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public void bind(MenuAction action) {
        binding.setItem(action);
        binding.executePendingBindings();
        binding.getRoot().setOnClickListener(new ActionClickListener2(13, dialog, this));
    }
}
