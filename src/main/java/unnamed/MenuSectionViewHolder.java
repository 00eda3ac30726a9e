package unnamed;

import androidx.databinding.ViewDataBinding;

import solmenia.app.chatgpt.model.MenuAction;

/* A header or section row of the popup menu: shows the action without taking taps. */
public final class MenuSectionViewHolder extends MenuActionViewHolder {
    public final ViewDataBinding binding;

    public MenuSectionViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(MenuAction action) {
        if (binding instanceof MenuBindingBase) {
            ((MenuBindingBase) binding).setItem(action);
        } else if (binding instanceof MenuHeaderItemBinding) {
            ((MenuHeaderItemBinding) binding).setTitle(action.getTitle());
        }
        binding.executePendingBindings();
    }
}
