package unnamed;

import androidx.databinding.ViewDataBinding;

import solmenia.app.chatgpt.model.MenuAction;

/*
 * A header or section row of the popup menu: shows the action without taking taps. The section row
 * (MenuBindingBase) is the web-search switch: it shows the stored setting, and a flip stores it and
 * reports -1 to the dialog (refresh the input state).
 */
public final class MenuSectionViewHolder extends MenuActionViewHolder {
    public final ViewDataBinding binding;
    public final PopupMenuDialog dialog;

    public MenuSectionViewHolder(ViewDataBinding binding) {
        this(null, binding);
    }

    public MenuSectionViewHolder(PopupMenuDialog dialog, ViewDataBinding binding) {
        super(binding.getRoot());
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public void bind(MenuAction action) {
        if (binding instanceof MenuBindingBase) {
            ((MenuBindingBase) binding).setItem(action);
            if (PreferencesHolder.fallbackInstance == null) {
                PreferencesHolder.fallbackInstance = new PreferencesHolder(20);
            }
            ((MenuBindingBase) binding).setIsChecked(PreferencesHolder.fallbackInstance.isWebSearchEnabled());
        } else if (binding instanceof MenuHeaderItemBinding) {
            ((MenuHeaderItemBinding) binding).setTitle(action.getTitle());
        }
        binding.executePendingBindings();
        if (binding instanceof MenuBindingBase) {
            // Set after the binding has shown the stored state, so showing it stores nothing.
            WebSearchToggleListener store = new WebSearchToggleListener();
            ((MenuBindingBase) binding).toggleEnable.setOnCheckedChangeListener((button, isChecked) -> {
                store.onCheckedChanged(button, isChecked);
                dialog.onItemSelected.invoke(-1);
            });
        }
    }
}
