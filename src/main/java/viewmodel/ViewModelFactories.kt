package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

typealias AssistedViewModelFactory = injection.AssistedViewModelFactory

/** The provider factory of a view model that [create] makes (the owner is the store it lives in). */
open class ViewModelFactory(private val create: () -> ViewModel) : ViewModelProvider.Factory {
    constructor(viewModel: ViewModel, owner: ViewModelStoreOwner) : this({ viewModel })
    constructor(provider: () -> ViewModel, owner: ViewModelStoreOwner) : this(provider)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
}

/** The provider factory of a fragment's view model made from [params]. */
class FragmentAssistedViewModelFactory(params: () -> ViewModel, owner: ViewModelStoreOwner) : ViewModelFactory(params)

/** The provider factory of an activity's view model made by [factory]. */
class ActivityViewModelFactory(factory: () -> ViewModel, owner: ViewModelStoreOwner) : ViewModelFactory(factory)
