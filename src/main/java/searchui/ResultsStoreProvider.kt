/*
 * Yields the ViewModelStore of the lazily resolved owner, resolving it on first access.
 */
package searchui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ResultsStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>)
    : () -> ViewModelStore by { ownerLazy.value.viewModelStore }
