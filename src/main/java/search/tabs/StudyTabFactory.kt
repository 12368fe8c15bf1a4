/*
 * Stateless factory that returns a new StudySearchFragment each time it is invoked.
 */
package search.tabs

import androidx.fragment.app.Fragment
import com.pelnenix.feature.search.impl.big_egg.tabs.study.StudySearchFragment

object StudyTabFactory : () -> Fragment {
    override fun invoke(): Fragment = StudySearchFragment()
}
