package navhost

import androidx.fragment.app.Fragment
import app.di2.parentRouter
import com.github.terrakok.cicerone.Command
import navigation3.Router

/** The navigation host above a fragment: the router of its nearest parent or activity that provides one. */
class NavHostLocator private constructor(private val router: Router) {

    fun navigate(command: Command) = router.execute(command)

    companion object {
        fun from(fragment: Fragment) = NavHostLocator(parentRouter(fragment))
    }
}
