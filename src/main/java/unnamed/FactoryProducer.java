package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Factory producer of a fragment's viewModels() lazy (AssistantResultFragment kind 0, ChatConversationFragment
 * kind 1): the owner's default factory, else the fragment's own.
 */
public final class FactoryProducer implements Function0 {
    public final int kind;
    public final Fragment fragment;
    public final Lazy owner;

    public FactoryProducer(int kind, Fragment fragment, Lazy owner) {
        this.kind = kind;
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
        }
        return fragment.getDefaultViewModelProviderFactory();
    }
}
