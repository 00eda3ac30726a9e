package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * View model producers by kind. Kinds 0-2 take a Fragment and scope to its activity
 * (activityViewModels, AssistantFragment): 0 the activity's ViewModelStore, 1 its default
 * CreationExtras, 2 its default factory. Kinds 16 and 17 take the lazy owner of a fragment-scoped
 * view model (viewModels, HomeFragment and the common-question screens): 16 the owner's
 * ViewModelStore, 17 the owner's default CreationExtras, or the empty extras when it has none.
 */
public final class ProviderLambda implements Function0<Object> {
    public final Object target;
    public final int kind;

    public ProviderLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((Fragment) target).requireActivity().getViewModelStore();
            case 1:
                return ((Fragment) target).requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return ((Fragment) target).requireActivity().getDefaultViewModelProviderFactory();
            case 16:
                return ((ViewModelStoreOwner) ((Lazy) target).getValue()).getViewModelStore();
            default: {
                Object owner = ((Lazy) target).getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
        }
    }
}
