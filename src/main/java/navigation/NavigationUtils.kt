package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/** The navigation controller that a fragment navigates with. */
object NavigationUtils {
    fun getNavController(fragment: Fragment): NavController = fragment.findNavController()
}
