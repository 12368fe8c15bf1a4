package screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Builds cicerone fragment screens whose fragment is made, with the container's fragment factory,
 * when the navigator applies the command.
 */
object FragmentScreenFactory {
    fun create(
        key: String? = null,
        clearContainer: Boolean = true,
        createFragment: (FragmentFactory) -> Fragment,
    ): FragmentScreen = FragmentScreen(key, clearContainer) { createFragment(it) }
}
