// Stand-in for androidx.lifecycle's ViewModelStoreOwner (lifecycle-viewmodel): anything that keeps a ViewModelStore.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
