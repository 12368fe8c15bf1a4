package viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.pelnenix.feature.search.impl.core.ui.host.SearchHostViewModel
import searchui.HostOwnerProvider
import searchui.HostParentLookup

/** The SearchHostViewModel of the SearchHostFragment this fragment sits in (shared by its tabs). */
internal fun Fragment.sharedViewModels(): Lazy<SearchHostViewModel> =
    viewModels(ownerProducer = HostOwnerProvider(HostParentLookup(this)))
