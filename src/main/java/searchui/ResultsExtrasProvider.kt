/*
 * Yields the owner's default CreationExtras if the owner provides a default factory, else
 * CreationExtras.Empty; ownerLazy resolves on first access.
 */
package searchui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ResultsExtrasProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>)
    : () -> CreationExtras by { (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
