/*
 * Zero-argument Kotlin function that returns, by the index fixed at construction, the host
 * activity's view-model store, default creation extras or default factory.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelSupplier extends Lambda implements Function0 {
    public final int index;
    public final SpeechInputFragment owner;

    public OwnerViewModelSupplier(SpeechInputFragment owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Fragment owner = this.owner;
        // Each call queries the activity anew, and requireActivity throws if the fragment is
        // detached; indexes other than 0 and 1 give the factory.
        switch (this.index) {
            case 0:
                return owner.requireActivity().getViewModelStore();
            case 1:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

}
