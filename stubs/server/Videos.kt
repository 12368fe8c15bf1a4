package server

import com.sun.net.httpserver.HttpExchange
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The solutions' videos that [StudyServer] answers over the textbook REST API (`/odin/v1/videos`, under the Foundation
 * config's baseOdinUrl), in the API's envelope (`{"result": ...}`): a problem's video (`GET v1/videos?id={problemId}`:
 * its uuid, length, title, the player's entry id and thumbnail as labels, and the address of its player session token
 * as the `token_url` link) and that token (`GET v1/videos/{uuid}/ks`: a Kaltura session token, issued to a signed-in
 * study subscriber and kept in [issuedTokens]; others get none), and the address that plays a video of the videos library
 * (`GET v1/videos/{id}/playback`: `{"url": ...}` from [library], for a signed-in study subscriber; others get none).
 * Empty unless videos are added; the problem ids it was asked about are kept in [askedProblemIds].
 */
class Videos(private val server: StudyServer) {
    data class Video(val uuid: String, val problemId: String, val entryId: String, val title: String, val lengthSeconds: Int,
                     val thumbnailUrl: String)

    /** The videos it holds, by uuid. */
    val videos = ConcurrentHashMap<String, Video>()
    /** The videos library that the video player plays: video id -> the address that plays it. */
    val library = ConcurrentHashMap<String, String>()
    /** The session tokens issued, token -> the e-mail of the account it was issued to. */
    val issuedTokens = ConcurrentHashMap<String, String>()
    /** The problem ids that `GET v1/videos?id=` asked about, in order. */
    val askedProblemIds = CopyOnWriteArrayList<String>()

    fun answer(exchange: HttpExchange, base: String): Any {
        val path = exchange.requestURI.path.removePrefix("/odin/").split("/")
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").map { it.split("=", limit = 2) }
            .filter { it.size == 2 }.associate { it[0] to it[1] }
        val result: Any? = when {
            path == listOf("v1", "videos") -> videos.values.also { askedProblemIds += query["id"].orEmpty() }
                .filter { it.problemId == query["id"] }.map { mapOf("uuid" to it.uuid,
                "title" to it.title, "length" to it.lengthSeconds, "owner" to "study", "provider" to "kaltura", "url" to null,
                "labels" to listOf(mapOf("name" to "problem_id", "value" to it.problemId), mapOf("name" to "external_id", "value" to it.entryId),
                    mapOf("name" to "video_thumbnail_image_url", "value" to it.thumbnailUrl)),
                "links" to listOf(mapOf("rel" to "token_url", "href" to "${base}v1/videos/${it.uuid}/ks"))) }
            path.size == 4 && path[3] == "ks" && videos.containsKey(path[2]) ->
                server.accounts.userOf(exchange.requestHeaders.getFirst("access_token"))?.email?.takeIf { it in server.subscribers }
                    ?.let { email -> UUID.randomUUID().toString().also { issuedTokens[it] = email } }?.let { mapOf("token" to it) }
            path.size == 4 && path[3] == "playback" -> library[path[2]]?.takeIf { server.subscribed(exchange) }?.let { mapOf("url" to it) }
            else -> null
        }
        return mapOf("result" to result)
    }
}
