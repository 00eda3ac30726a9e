package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/*
 * A view model lazy's producers over a lazily found store owner: kind 14 gives the owner's store,
 * kind 15 its creation extras (empty when the owner has no defaults).
 */
public final class LazyOwnerSupplier implements Function0 {
    public final Lazy owner;
    public final int kind;

    public LazyOwnerSupplier(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        if (kind == 14) {
            return storeOwner.getViewModelStore();
        }
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
