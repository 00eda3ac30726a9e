package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Store/extras producer of a fragment-owned view model (viewModels with an owner lazy):
 * ComposeFragment 10/11, PresentationFragment 22/23, ChatConversationFragment 2/3. The even kind gives the owner's
 * ViewModelStore, the odd kind its default CreationExtras (Empty when it has none).
 */
public final class OwnerLambda implements Function0<Object> {
    public final Lazy owner;
    public final int kind;

    public OwnerLambda(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        if (kind % 2 == 0) {
            return storeOwner.getViewModelStore();
        }
        return storeOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
