package server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The legal side of [StudyServer]: the legal pages (`/legal/`, the Foundation config's legalInfoBaseUrl: the current
 * version and address of the terms of use, the privacy policy and the honor code, [documents], none unless added)
 * and each signed-in account's consents to them (Consents, AddConsents, DeleteConsent), kept with the caller's address.
 */
class Legal(private val server: StudyServer) {
    /** A legal document's current version and the address where it is shown. */
    data class Document(val version: String, val url: String)
    data class Consent(val uuid: String, val email: String, val legalCategory: String, val version: String,
        val acceptedCountry: String, val userCountry: String, val ipAddress: String?, val createdDate: String)

    /** The legal documents by category: termsOfUse, privacyPolicy, honorcode. */
    val documents = ConcurrentHashMap<String, Document>()
    val consents = CopyOnWriteArrayList<Consent>()

    fun serve(operation: String, variables: JsonObject, exchange: HttpExchange): Any? {
        val email = server.signedIn(exchange).email
        return when (operation) {
            "MobileAndroidConsents" -> mapOf("consents" to variables.getAsJsonArray("req").map { it.asJsonObject.get("legalCategory").asString }
                .flatMap { category -> consents.filter { it.email == email && it.legalCategory == category } }
                .map { mapOf("consent" to mapOf("acceptedCountry" to it.acceptedCountry, "createdDate" to it.createdDate,
                    "ipAddress" to it.ipAddress, "legalCategory" to it.legalCategory, "userCountry" to it.userCountry,
                    "uuid" to it.uuid, "version" to it.version), "errors" to null) })
            "MobileAndroidAddConsents" -> {
                val added = variables.getAsJsonArray("req").map { it.asJsonObject }.map {
                    Consent(UUID.randomUUID().toString(), email, it.get("legalCategory").asString, it.get("version").asString,
                        it.get("acceptedCountry").asString, it.get("userCountry").asString, exchange.remoteAddress.address.hostAddress,
                        Instant.now().toString())
                }
                consents += added
                mapOf("addConsents" to mapOf("addedCount" to added.size, "errors" to null))
            }
            "MobileAndroidDeleteConsent" -> {
                val gone = consents.filter { it.email == email && it.legalCategory == variables.get("legalCategory").asString &&
                    it.version == variables.get("version").asString }
                consents.removeAll(gone.toSet())
                mapOf("deleteConsent" to mapOf("deletedCount" to gone.size, "errors" to null))
            }
            else -> throw StudyServer.GraphQlError("Unknown operation $operation")
        }
    }

    /** The legal pages' query (its `locale` variable, e.g. "en-US"): each document for that locale's country. */
    fun pages(exchange: HttpExchange) {
        val locale = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject
            .getAsJsonObject("variables").get("locale").asString
        val country = locale.substringAfter('-', "")
        val held = listOf("termsOfUse", "privacyPolicy", "honorcode").associateWith { category ->
            documents[category]?.let { mapOf("version" to it.version, "userCountry" to country, "shownCountry" to country, "url" to it.url) }
        }
        if (null in held.values) {
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        } else {
            server.send(exchange, mapOf("data" to mapOf("getLegalPageInfo" to held)))
        }
    }

    companion object {
        val OPERATIONS = listOf("MobileAndroidConsents", "MobileAndroidAddConsents", "MobileAndroidDeleteConsent")
    }
}
