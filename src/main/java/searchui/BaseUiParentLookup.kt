/*
 * Function that looks up the fragment's required SearchHostBaseFragment parent as the
 * ViewModelStoreOwner, repeating the lookup each call.
 */
package searchui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.pelnenix.feature.search.impl.core.base.ui.SearchHostBaseFragment
import com.pelnenix.utils.requireParent

internal class BaseUiParentLookup(private val fragment: Fragment)
    : () -> ViewModelStoreOwner by { fragment.requireParent(SearchHostBaseFragment::class.java) }
