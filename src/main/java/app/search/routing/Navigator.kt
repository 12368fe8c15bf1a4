/*
 * Contract for moving to a Screen, given the fragment that starts the move.
 */
package app.search.routing

import androidx.fragment.app.Fragment

interface Navigator {
    fun navigate(
        screen: Screen,
        fragment: Fragment,
    )
}
