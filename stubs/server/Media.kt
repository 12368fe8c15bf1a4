package server

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.security.MessageDigest
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The images of [StudyServer]: an upload (`POST /odin/content/media`, multipart with a "file" part, the Foundation
 * config's baseOdinUrl) is kept and served back at the address it answers (`GET /odin/content/media/<id>`), and text
 * recognition (OcrAnalyze) reads an uploaded image. No recognition engine runs here: an image's text is the one that
 * [texts] holds for its bytes (none unless added), and an image with none reads as no text, with confidence 0.
 */
class Media(private val server: StudyServer) {
    data class Image(val id: String, val bytes: ByteArray, val type: String, val createdBy: String?, val createdDate: String)

    val images = ConcurrentHashMap<String, Image>()
    /** The text that each image shows, by the SHA-256 (hex) of its bytes. */
    val texts = ConcurrentHashMap<String, String>()

    fun serve(operation: String, variables: JsonObject, exchange: HttpExchange): Any? = when (operation) {
        "MobileAndroidOcrAnalyze" -> {
            val url = variables.get("imageUrl").asString
            val image = images.values.firstOrNull { uri(it) == url } ?: throw StudyServer.GraphQlError("No image at $url")
            val text = texts[sha256(image.bytes)].orEmpty()
            mapOf("ocrAnalyze" to mapOf("confidence" to if (text.isEmpty()) 0.0 else 1.0, "rawHtml" to text,
                "transcriptionHtml" to text.lines().joinToString("<br>"), "transcriptionText" to text))
        }
        else -> throw StudyServer.GraphQlError("Unknown operation $operation")
    }

    /** An upload, answered as the media API's result; or an image served back. */
    fun media(exchange: HttpExchange) {
        if (exchange.requestMethod == "GET") {
            val image = images[exchange.requestURI.path.substringAfterLast('/')]
                ?: return exchange.sendResponseHeaders(404, -1).also { exchange.close() }
            exchange.responseHeaders.add("Content-Type", image.type)
            exchange.sendResponseHeaders(200, image.bytes.size.toLong())
            return exchange.responseBody.use { it.write(image.bytes) }
        }
        // The multipart body, read byte for byte as ISO-8859-1 text: its "file" part's headers, a blank line, the bytes, and the line break that belongs to the next boundary.
        val boundary = "--" + exchange.requestHeaders.getFirst("Content-Type").substringAfter("boundary=")
        val file = String(exchange.requestBody.readBytes(), Charsets.ISO_8859_1).split(boundary)
            .firstOrNull { it.contains("name=\"file\"") }
            ?: return server.send(exchange, mapOf("errors" to listOf(mapOf("message" to "No file", "code" to "400"))))
        val headers = file.substringBefore("\r\n\r\n")
        val image = Image(UUID.randomUUID().toString(), file.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1),
            headers.substringAfter("Content-Type: ", "application/octet-stream").substringBefore("\r\n"),
            server.accounts.userOf(exchange.requestHeaders.getFirst("access_token"))?.uuid, Instant.now().toString())
        images[image.id] = image
        server.send(exchange, mapOf("result" to mapOf("id" to image.id, "uri" to uri(image), "secureUri" to uri(image), "type" to image.type,
            "size" to image.bytes.size.toString(), "createdBy" to image.createdBy, "createdDate" to image.createdDate)))
    }

    private fun uri(image: Image) = server.url("odin") + "content/media/" + image.id

    companion object {
        val OPERATIONS = listOf("MobileAndroidOcrAnalyze")
        fun sha256(bytes: ByteArray): String = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
    }
}
