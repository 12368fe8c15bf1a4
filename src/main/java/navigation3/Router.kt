package navigation3

import android.net.Uri
import com.pelnenix.app.DeepLinks
import com.github.terrakok.cicerone.Command
import logging.Logger2
import app.navigation4.DeepLinkRegistry
import app.navigation4.Route

class Router(private val routableTable: DeepLinkRegistry) : com.github.terrakok.cicerone.Router(){
    /**
     * Handlers are tried in registry order. The first one returning true ends the search, and
     * later handlers never see the route.
     */
    fun navigateTo(route: Route) {
        Logger2.info("navigateTo: route [$route]")
        routableTable.handlers.forEach{
            if(it.handle(this,route)){
                return
            }
        }
    }

    /**
     * Returns false when no handler accepts the uri.
     */
    fun navigateTo(link: Uri):Boolean {
        Logger2.info("navigateTo: uri [$link]")
        // The app's production links (DeepLinksUrlProvider's studyapp://) are routed as the pelnenix:// ones.
        val uri = if (link.scheme == "studyapp") link.buildUpon().scheme(DeepLinks.DEEPLINK_SCHEME_PELNENIX).build() else link
        routableTable.handlers.forEach{
            if(it.handle(this,uri)){
                return true
            }
        }
        return false
    }

    /** Sends commands that the router has no method for (e.g. RouteHandlerSingleton) to the navigator. */
    fun execute(vararg commands: Command) = executeCommands(*commands)
}
