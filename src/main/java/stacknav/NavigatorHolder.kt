package stacknav

import app.router.RouterRegistry
import com.github.terrakok.cicerone.Cicerone
import navigation3.Router

/** The registry key of the bottom navigation host's own router, on which its MultiStackNavigator sits. */
const val BOTTOM_NAV_CICERONE = "bottom_nav_cicerone"

/** The bottom navigation host's router and navigator holder. */
fun RouterRegistry.navigatorHolder(): Cicerone<Router> = getRouter(BOTTOM_NAV_CICERONE)
