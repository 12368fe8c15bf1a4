/*
 * Yields the owner's default CreationExtras when it provides a default factory, else
 * CreationExtras.Empty; ownerLazy resolves on first access.
 */
package searchui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class SearchExtrasProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>)
    : () -> CreationExtras by { (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
