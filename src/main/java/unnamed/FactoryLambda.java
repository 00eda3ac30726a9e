package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Factory producer of a fragment-owned view model (viewModels with an owner lazy), for every
 * fragment that builds one. The owner's default factory when it has one, else the fragment's.
 */
public class FactoryLambda implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;
    public final Lazy owner;

    public FactoryLambda(int kind, Fragment fragment, Lazy owner) {
        this.kind = kind;
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object storeOwner = owner.getValue();
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
        }
        return fragment.getDefaultViewModelProviderFactory();
    }
}
