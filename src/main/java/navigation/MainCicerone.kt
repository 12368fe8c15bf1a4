package navigation

import app.router.RouterRegistry
import com.github.terrakok.cicerone.Cicerone
import navigation3.Router

/** The registry key of the app's main navigation stack. */
const val MAIN_CICERONE = "main_cicerone"

/**
 * The main stack's router and navigator holder, which the activities that host full-screen flows
 * share; the registry builds it on first use.
 */
fun getCicerone(registry: RouterRegistry): Cicerone<Router> = registry.getRouter(MAIN_CICERONE)
