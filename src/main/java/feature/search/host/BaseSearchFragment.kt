package feature.search.host

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/** The base of the search host and its tab screens: a fragment that inflates [layoutId]. */
abstract class BaseSearchFragment(@LayoutRes layoutId: Int) : Fragment(layoutId)
