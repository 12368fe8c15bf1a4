package navigationapi

import javax.inject.Inject
import navigation.NavigationHolder

/** The navigation library: the navigation stack of the screen that asks for it. */
interface NavigationLibraryApi {
    fun navigationHolder(): NavigationHolder
}

/** One navigation stack a screen: each library is made for its screen and keeps the stack it gives. */
class NavigationLibrary @Inject constructor() : NavigationLibraryApi {
    private val holder = NavigationHolder()

    override fun navigationHolder() = holder
}
