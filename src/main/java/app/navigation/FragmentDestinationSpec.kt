/*
 * Exposes optional screen animations. Its companion factory builds a FragmentDestination with no
 * explicit screen key, and with no animations and a cleared container unless the caller overrides
 * them.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator

interface FragmentDestinationSpec {
    val animations: FragmentAnimations?

    companion object {
        /**
         * Creates a [FragmentDestination] keyed by the class name of [fragmentCreator]
         */
        fun create(
            animations: FragmentAnimations? = null,
            clearContainer: Boolean = true,
            fragmentCreator: Creator<FragmentFactory, Fragment>,
        ): FragmentDestination {
            return FragmentDestination(animations, fragmentCreator, null, clearContainer)
        }
    }
}
