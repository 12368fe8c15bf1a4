/*
 * Stateless factory that returns a new BooksSearchFragment each time it is invoked.
 */
package search.tabs

import androidx.fragment.app.Fragment
import com.pelnenix.feature.search.impl.big_egg.tabs.books.BooksSearchFragment

object BooksTabFactory : () -> Fragment {
    override fun invoke(): Fragment = BooksSearchFragment()
}
