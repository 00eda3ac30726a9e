// Stand-in for androidx.lifecycle's HasDefaultViewModelProviderFactory (lifecycle-viewmodel): an owner that says which
// factory (and creation extras) makes its view models by default.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface HasDefaultViewModelProviderFactory {
    ViewModelProvider.Factory getDefaultViewModelProviderFactory();

    default CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
}
