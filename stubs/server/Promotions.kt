package server

import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The promotions side of [StudyServer]: the mobile announcements (`/odin/v1/mobileannouncement`, under the Foundation
 * config's baseOdinUrl) that the app's PromotionRepository loads, none unless added; [requests] counts the loads.
 */
class Promotions(private val server: StudyServer) {
    /** A promotion: its id, name, the page it links to and the zones of the app where it shows. */
    data class Promotion(val id: String, val name: String, val link: String, val zones: List<String>)

    val promotions = CopyOnWriteArrayList<Promotion>()
    @Volatile var requests = 0

    fun announcements(exchange: HttpExchange) {
        requests++
        server.send(exchange, mapOf("result" to promotions.map {
            mapOf("id" to it.id, "name" to it.name, "link" to it.link, "applicability" to mapOf("zones" to it.zones))
        }))
    }
}
