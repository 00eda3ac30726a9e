/*
 * Supplies one of the two values a view model lookup needs from an owner held in a Lazy: the
 * owner's ViewModelStore, or the CreationExtras passed when the view model is created. Each call
 * reads the Lazy, which initializes it on first access, and casts the result to
 * ViewModelStoreOwner. The kind fixed at construction then picks which of the two values is
 * returned, and nothing else depends on it.
 */
package app.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The Lazy keeps its value once it is resolved, so repeated calls return the store or extras of
 * the same owner.
 */
class LazyViewModelStoreSupplier(val viewModelLazy: Lazy<*>, val kind: Int) : () -> Any? {
    // Even kinds supply the owner's ViewModelStore, odd kinds its default CreationExtras.
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kind 0, like every even kind up to 22, returns the store where the owner's view
                // models are kept and reused across calls.
                return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            }
            1 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                // An owner that does not implement HasDefaultViewModelProviderFactory yields
                // CreationExtras.Empty, so creation goes ahead with no extra arguments instead of
                // failing. Kind 1 and every odd kind up to 21 take this path.
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            2 -> {
                return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            }
            3 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            4 -> {
                return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            }
            5 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            6 -> {
                return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            }
            7 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            8 -> {
                return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            }
            9 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            10 -> {
                return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            }
            11 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            12 -> {
                return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            }
            13 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            14 -> {
                return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            }
            15 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            16 -> {
                return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            }
            17 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            18 -> {
                return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            }
            19 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            20 -> {
                return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            }
            21 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            22 -> {
                return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            }
            else -> {
                // Kinds outside 0 to 22 fall here. So 23, an even value such as 24 and any
                // negative value all return CreationExtras, never the store.
                val owner = viewModelLazy.value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
    }
}
