package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Producers of a fragment's ViewModelLazy. With a Fragment target the view model is kept by the
 * activity (activityViewModels): kind 0 its ViewModelStore, 1 its default CreationExtras, 2 its
 * default factory. With a lazy owner target (viewModels with an owner) the even kind gives the
 * owner's ViewModelStore and the odd kind the owner's default CreationExtras (Empty when it has none).
 */
public final class ViewModelProducer implements Function0<Object> {
    public final Object target;
    public final int kind;

    public ViewModelProducer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (target instanceof Fragment) {
            Fragment fragment = (Fragment) target;
            switch (kind) {
                case 0:
                    return fragment.requireActivity().getViewModelStore();
                case 1:
                    return fragment.requireActivity().getDefaultViewModelCreationExtras();
                default:
                    return fragment.requireActivity().getDefaultViewModelProviderFactory();
            }
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) target).getValue();
        if (kind % 2 == 0) {
            return owner.getViewModelStore();
        }
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
