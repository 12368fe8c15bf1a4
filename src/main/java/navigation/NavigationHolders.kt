package navigation

import com.github.terrakok.cicerone.Cicerone
import routing.NavRouter

/** A navigation stack: its router, and the holder that its screen's navigator is set on. */
class NavigationHolder(private val cicerone: Cicerone<NavRouter> = Cicerone.create(NavRouter())) {
    val router: NavRouter get() = cicerone.router
    val navigatorHolder get() = cicerone.getNavigatorHolder()
}

/** Resolves a navigation stack's holder. */
object NavigationHolders {
    fun resolve(holder: NavigationHolder): NavigationHolder = holder
}
