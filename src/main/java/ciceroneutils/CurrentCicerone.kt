package ciceroneutils

import app.router.RouterRegistry
import com.github.terrakok.cicerone.Cicerone
import navigation3.Router
import stacknav.navigatorHolder

/** The router of the bottom navigation host, whose navigator hands commands to the selected stack. */
fun currentCicerone(ciceroneProvider: RouterRegistry): Cicerone<Router> = ciceroneProvider.navigatorHolder()
