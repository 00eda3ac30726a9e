/*
 * Supplies a ViewModelProvider factory for a view model whose owner is held in a Lazy and resolved
 * only when the factory is needed. Each call reads the Lazy, which runs its initializer on first
 * access, and casts the result to ViewModelStoreOwner. It then returns that owner's default
 * factory when the owner has one, and the fragment's default factory otherwise. Every value of
 * kind, from 0 to 10 and beyond, runs the same code, so kind never changes the result.
 */
package app.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * fragment is consulted only as the fallback, when the owner offers no default factory of its own.
 */
class LazyViewModelFactorySupplier(val fragment: Fragment, val viewModelLazy: Lazy<*>, val kind: Int) : () -> Any? {
    // Prefers the owner's default factory and falls back to the fragment's.
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Reading value runs the Lazy's initializer on the first call and reuses the
                // result afterwards. A value that is not a ViewModelStoreOwner ends in
                // ClassCastException.
                val owner = viewModelLazy.value as ViewModelStoreOwner
                // The safe cast lets an owner that does not implement
                // HasDefaultViewModelProviderFactory fall through to the fragment's factory
                // instead of failing. An owner that does implement it always wins, even when the
                // fragment has a different factory.
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            1 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            2 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            3 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            4 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            5 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            6 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            7 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            8 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            9 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            10 -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            else -> {
                // Kinds outside 0 to 10, including negative ones, land here and resolve the
                // factory exactly as the numbered cases do.
                val owner = viewModelLazy.value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
        }
    }
}
