package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/* A screen that owns view models (FragmentSupplier kind 14 hands it back as the owner). */
public interface OwnerHost extends ViewModelStoreOwner {
}
