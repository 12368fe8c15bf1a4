/*
 * Stateless factory that returns a new FlashcardsSearchFragment on every invocation.
 */
package search.tabs

import androidx.fragment.app.Fragment
import flashcards.search.FlashcardsSearchFragment

object LazyTabFactory: () -> Fragment {
    override fun invoke(): Fragment = FlashcardsSearchFragment()
}
