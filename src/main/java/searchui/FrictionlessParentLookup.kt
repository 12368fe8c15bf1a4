/*
 * Function that looks up the fragment's required FAFHostBaseFragment parent as the
 * ViewModelStoreOwner, repeating the lookup on every invocation.
 */
package searchui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragment
import com.pelnenix.utils.requireParent

internal class FrictionlessParentLookup(private val fragment: Fragment)
    : () -> ViewModelStoreOwner by { fragment.requireParent(FAFHostBaseFragment::class.java) }
