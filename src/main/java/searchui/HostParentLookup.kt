/*
 * Function that looks up the fragment's required SearchHostFragment parent as the
 * ViewModelStoreOwner, repeating the lookup each call.
 */
package searchui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.pelnenix.feature.search.impl.core.ui.host.SearchHostFragment
import com.pelnenix.utils.requireParent

internal class HostParentLookup(private val fragment: Fragment)
    : () -> ViewModelStoreOwner by { fragment.requireParent(SearchHostFragment::class.java) }
