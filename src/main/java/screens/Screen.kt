package screens

import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Builds the cicerone fragment screens that the wrapper activities push onto their router; the
 * fragment is created only when the navigator applies the command.
 */
object Screen {
    fun create(
        key: String? = null,
        clearContainer: Boolean = true,
        resultCallback: () -> Fragment,
    ): FragmentScreen = FragmentScreen(key, clearContainer) { resultCallback() }
}
