/*
 * Keeps one Cicerone per string id, and every router it creates is built on the same injected
 * deep-link registry.
 */
package app.router

import com.github.terrakok.cicerone.Cicerone
import app.navigation4.DeepLinkRegistry
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import navigation3.Router

@Singleton
class RouterRegistry @Inject constructor(
    private val routingTable: DeepLinkRegistry
) {

    private val routers = ConcurrentHashMap<String, Cicerone<Router>>()

    fun getRouter(id: String): Cicerone<Router> {
        // Repeated calls with the same id return the stored instance, so an id's navigation state
        // lasts as long as this singleton.
        return routers.getOrPut(id) {
            Cicerone.create(Router(routingTable))
        }
    }
}
