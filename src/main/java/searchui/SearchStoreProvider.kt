/*
 * Yields the ViewModelStore of the lazily resolved owner, resolving that owner on first use.
 */
package searchui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class SearchStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>)
    : () -> ViewModelStore by { ownerLazy.value.viewModelStore }
