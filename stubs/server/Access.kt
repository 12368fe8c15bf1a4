package server

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * What [StudyServer] says a caller may reach: the questions it has left this month (MeBalance: the monthly allowance
 * of its plan, [questionsAllowed], less the questions it asked, [StudyServer.askedQuestions]), the purchases it
 * completes (CompletePurchase: only a purchase that the store made, [purchases], which the app's billing never does:
 * only a test's own call adds one; it makes the caller a subscriber), app links (TransformUrl: a web address whose
 * last path segment names a question or a chat that the server holds becomes the app's link to it) and the
 * analytics hosts (MobileRioHostName, [analyticsHosts]). All are empty unless added.
 */
class Access(private val server: StudyServer) {
    /** The questions a month that each account's plan allows (by e-mail). */
    val questionsAllowed = ConcurrentHashMap<String, Int>()
    /** The purchases the store made and the server has not completed yet: purchase token -> product id. */
    val purchases = ConcurrentHashMap<String, String>()
    /** The analytics hosts, primary and secondary, of "session" and "event". */
    val analyticsHosts = ConcurrentHashMap<String, Pair<String, String>>()

    fun serve(operation: String, variables: JsonObject, exchange: HttpExchange): Any? = when (operation) {
        "MobileAndroidMeBalance" -> {
            val email = server.signedIn(exchange).email
            val limit = questionsAllowed[email] ?: 0
            mapOf("me" to mapOf("balance" to mapOf("chat" to mapOf("chatStarts" to mapOf(
                "balance" to maxOf(0, limit - server.askedQuestions[email].orEmpty().size), "limit" to limit,
                "renewDate" to LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1).plusMonths(1).atStartOfDay(ZoneOffset.UTC).toInstant().toString())))))
        }
        "MobileAndroidCompletePurchase" -> {
            val email = server.signedIn(exchange).email
            val input = variables.getAsJsonObject("purchaseInput")
            val product = input.get("inAppProductId").asString
            if (!purchases.remove(input.get("purchasePayload").asString, product)) throw StudyServer.GraphQlError("No such purchase of $product")
            server.subscribers += email
            mapOf("completePurchase" to mapOf("orderKey" to UUID.randomUUID().toString(), "orderId" to UUID.randomUUID().toString(),
                "productDescription" to server.offers.firstOrNull { it.inAppProductId == product }?.appProductName))
        }
        "MobileAndroidTransformUrl" -> {
            val id = URI(variables.getAsJsonObject("url").get("url").asString).path.substringAfterLast('/')
            mapOf("transformUrl" to mapOf("androidDeeplink" to when {
                (server.questions + server.askedQuestions.values.flatten()).any { it.uuid == id } -> "pelnenix://qna?qid=$id"
                server.myStuff.conversations.values.flatten().any { it.id == id } -> "pelnenix://conversation?cid=$id"
                else -> null
            }))
        }
        "MobileRioHostName" -> mapOf("rioHostNames" to listOf("event", "session").associateWith { kind ->
            analyticsHosts[kind]?.let { mapOf("primaryHostName" to it.first, "secondaryHostName" to it.second) }
                ?: throw StudyServer.GraphQlError("No $kind analytics host")
        })
        else -> throw StudyServer.GraphQlError("Unknown operation $operation")
    }

    companion object {
        val OPERATIONS = listOf("MobileAndroidMeBalance", "MobileAndroidCompletePurchase", "MobileAndroidTransformUrl", "MobileRioHostName")
    }
}
