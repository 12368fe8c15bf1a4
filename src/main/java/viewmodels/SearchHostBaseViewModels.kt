package viewmodels

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import searchui.BaseUiOwnerProvider
import searchui.BaseUiParentLookup

/** The view model [VM] of the SearchHostBaseFragment this fragment sits in (shared by its children). */
internal inline fun <reified VM : ViewModel> Fragment.searchHostBaseViewModels(): Lazy<VM> =
    viewModels(ownerProducer = BaseUiOwnerProvider(BaseUiParentLookup(this)))
