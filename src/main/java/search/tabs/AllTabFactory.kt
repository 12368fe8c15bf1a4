/*
 * Stateless factory that returns a new SearchAllFragment each time it is invoked.
 */
package search.tabs

import androidx.fragment.app.Fragment
import com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllFragment

object AllTabFactory : () -> Fragment {
    override fun invoke(): Fragment = SearchAllFragment()
}
