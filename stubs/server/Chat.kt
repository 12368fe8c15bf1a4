package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.InetSocketAddress
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

/**
 * The AI chat of [StudyServer]: its conversations (StartConversationV2, StartFollowUpConversation,
 * ContinueConversationV2, GetConversation) and their realtime channel (Subscribe, AndroidPusherChannelAuth, and
 * [channel], a WebSocket server on this machine that speaks the Pusher protocol that the app's Pusher client speaks:
 * presence channels whose subscriptions carry the authorization that AndroidPusherChannelAuth signed). Each
 * conversation is its account's (a new one is listed in My Stuff's chats); a user's message is answered on the
 * conversation's channel, as the chat streams an answer: with the answer of the question that the server holds
 * ([StudyServer.questions], [StudyServer.askedQuestions]) whose text holds each of the message's words, or, with none,
 * as not found; then the stream's end.
 */
class Chat(private val server: StudyServer) {
    /** A message of a conversation: its GraphQL content (with its __typename) and, for a user's one, its text. */
    data class Message(val id: String, val createdTs: String, val role: String, val content: Map<String, Any?>)
    data class Conversation(val id: String, val email: String, val title: String, val messages: MutableList<Message> = mutableListOf())

    /** The conversations (by id). */
    val conversations = ConcurrentHashMap<String, Conversation>()
    /** The realtime channel's key, its secret (which signs the channel authorizations) and the event that carries messages. */
    private val key = UUID.randomUUID().toString()
    private val secret = UUID.randomUUID().toString()
    private val gson = Gson()
    /** The sockets subscribed to each channel. */
    private val subscribers = ConcurrentHashMap<String, MutableSet<WebSocket>>()
    private val started = CountDownLatch(1)

    /** The Pusher protocol's server: each connection is told its socket id; a subscription with a good authorization succeeds. */
    val channel = object : WebSocketServer(InetSocketAddress(HOST, 0)) {
        override fun onOpen(socket: WebSocket, handshake: ClientHandshake) {
            socket.setAttachment<String>("${socket.hashCode()}.${System.nanoTime() % 1_000_000}")
            socket.send(event("pusher:connection_established", null,
                gson.toJson(mapOf("socket_id" to socket.getAttachment<String>(), "activity_timeout" to 120))))
        }

        override fun onMessage(socket: WebSocket, message: String) {
            val event = JsonParser.parseString(message).asJsonObject
            val data = event.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            when (event.get("event")?.asString) {
                "pusher:ping" -> socket.send(event("pusher:pong", null, "{}"))
                "pusher:subscribe" -> {
                    val name = data.get("channel").asString
                    val channelData = data.get("channel_data")?.asString.orEmpty()
                    if (data.get("auth")?.asString == authorization(socket.getAttachment(), name, channelData)) {
                        subscribers.computeIfAbsent(name) { ConcurrentHashMap.newKeySet() } += socket
                        val user = JsonParser.parseString(channelData).asJsonObject.get("user_id").asString
                        socket.send(event("pusher_internal:subscription_succeeded", name,
                            gson.toJson(mapOf("presence" to mapOf("ids" to listOf(user), "hash" to mapOf(user to emptyMap<String, Any>()), "count" to 1)))))
                    } else {
                        socket.send(event("pusher:subscription_error", name, gson.toJson(mapOf("type" to "AuthError", "status" to 401))))
                    }
                }
                "pusher:unsubscribe" -> subscribers[data.get("channel")?.asString]?.remove(socket)
            }
        }

        override fun onClose(socket: WebSocket, code: Int, reason: String?, remote: Boolean) {
            subscribers.values.forEach { it.remove(socket) }
        }

        override fun onError(socket: WebSocket?, ex: Exception) = Unit

        override fun onStart() = started.countDown()
    }

    /** Starts [channel]; its port is then the one to point the chat's Pusher client at. */
    fun start() {
        channel.isReuseAddr = true
        // On a daemon thread (its workers too), as the http server's: the test run's end stops it.
        Thread(channel, "study-pusher").apply { isDaemon = true }.start()
        started.await()
    }

    fun serve(operation: String, variables: JsonObject, exchange: HttpExchange): Any? {
        val user = server.signedIn(exchange)
        return when (operation) {
            "MobileAndroidSubscribe" -> {
                val id = variables.text("conversationId")?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString()
                own(id, user.email, create = true)
                mapOf("subscribe" to mapOf("eventName" to EVENT, "conversationId" to id, "messageId" to null, "name" to channelName(id),
                    "pusherAPIKey" to key, "pusherCluster" to "local"))
            }
            "AndroidPusherChannelAuth" -> {
                val name = exchange.requestHeaders.getFirst("X-PELNENIX-CHANNEL-NAME").orEmpty()
                val socketId = exchange.requestHeaders.getFirst("X-PELNENIX-SOCKET-ID").orEmpty()
                own(name.removePrefix(CHANNEL_PREFIX), user.email, create = false)
                val channelData = gson.toJson(mapOf("user_id" to user.uuid, "user_info" to mapOf("email" to user.email)))
                mapOf("pusherChannelAuth" to mapOf("auth" to authorization(socketId, name, channelData), "channel_data" to channelData))
            }
            "MobileAndroidStartConversationV2" -> mapOf("startConversationV2" to ask(variables, user.email,
                variables.getAsJsonObject("message").text("HTMLContent").orEmpty()))
            "MobileAndroidStartFollowUpConversation" -> mapOf("startFollowUpConversation" to ask(variables, user.email,
                variables.getAsJsonObject("message").text("HTMLContent").orEmpty(), variables.text("questionUuid")))
            "MobileAndroidContinueConversationV2" -> mapOf("continueConversationV2" to ask(variables, user.email,
                said(variables.getAsJsonObject("message").getAsJsonObject("content"))))
            "MobileAndroidGetConversation" -> own(variables.text("conversationId").orEmpty(), user.email, create = false).let {
                mapOf("conversationV2" to mapOf("title" to it.title, "pageInfo" to mapOf("startCursor" to null, "endCursor" to null,
                    "hasPreviousPage" to false, "hasNextPage" to false), "messages" to synchronized(it.messages) { it.messages.toList() }.map { message ->
                    mapOf("id" to message.id, "createdTs" to message.createdTs, "role" to message.role, "content" to message.content,
                        "sourceMessage" to null) }))
            }
            else -> null
        }
    }

    /** The conversation [id] of [email]'s account (a new one with [create]); another account's is refused. */
    private fun own(id: String, email: String, create: Boolean): Conversation {
        val conversation = if (create) conversations.computeIfAbsent(id) { Conversation(id, email, "") } else conversations[id]
        if (conversation == null || conversation.email != email) throw StudyServer.GraphQlError("No conversation $id", "NOT_FOUND")
        return conversation
    }

    /** The text that a continued conversation's message says: its text, question, interaction or viewed question. */
    private fun said(content: JsonObject): String {
        fun part(name: String) = content.get(name)?.takeIf { it.isJsonObject }?.asJsonObject
        return part("text")?.text("text") ?: part("question")?.text("HTMLContent") ?: part("askExpert")?.text("HTMLContent")
            ?: part("interaction")?.text("plainText") ?: part("questionViewContent")?.text("questionContent").orEmpty()
    }

    /** Keeps the user's message in its conversation, answers it on the conversation's channel and returns its id. */
    private fun ask(variables: JsonObject, email: String, text: String, questionUuid: String? = null): String {
        val id = variables.text("conversationId").orEmpty()
        var conversation = own(id, email, create = true)
        val plain = text.replace(Regex("<[^>]*>"), "").trim()
        if (conversation.title.isEmpty()) {
            conversation = conversation.copy(title = plain.take(60)).also { conversations[id] = it }
            val now = Instant.now().toString()
            server.myStuff.conversations.merge(email, listOf(MyStuff.Conversation(id, conversation.title, now, now, now))) { old, new -> new + old }
        }
        val asked = Message(UUID.randomUUID().toString(), now(), "USER", mapOf("__typename" to "UserHTMLContent", "HTMLContent" to text,
            "prefixText" to "", "question" to questionUuid?.let { mapOf("uuid" to it) }, "type" to "USER_HTML"))
        val words = plain.lowercase().split(Regex("\\W+")).filter { it.length > 2 }
        val found = (server.askedQuestions.values.flatten() + server.questions).firstOrNull { q ->
            q.answer.isNotBlank() && words.isNotEmpty() && words.all { it in "${q.title} ${q.question}".lowercase() } }
        val answer = found?.answer?.replace(Regex("<[^>]*>"), "")?.trim()
        val reply = Message(UUID.randomUUID().toString(), now(), "ASSISTANT", if (answer != null)
            mapOf("__typename" to "PlainTextContent", "text" to answer, "questionUUID" to found.uuid, "type" to "TEXT")
            else mapOf("__typename" to "GeneratedPelnenixNoSolutionContent", "plainText" to "No question held here answers \"$plain\".",
                "type" to "PELNENIX_SOLUTION_NOT_FOUND"))
        synchronized(conversation.messages) { conversation.messages += listOf(asked, reply) }
        publish(id, reply.id, if (answer != null) "TEXT" else "PELNENIX_SOLUTION_NOT_FOUND", answer)
        publish(id, UUID.randomUUID().toString(), "STREAMING_DONE", null)
        return asked.id
    }

    /** One streamed message on the conversation's channel, to each socket subscribed to it. */
    private fun publish(conversationId: String, messageId: String, type: String, content: String?) {
        val data = gson.toJson(mapOf("id" to conversationId, "messages" to listOf(mapOf("id" to messageId, "type" to type,
            "content" to content, "role" to "ASSISTANT"))))
        subscribers[channelName(conversationId)].orEmpty().forEach { it.send(event(EVENT, channelName(conversationId), data)) }
    }

    private fun event(name: String, channel: String?, data: String) = gson.toJson(mapOf("event" to name, "channel" to channel, "data" to data))

    /** The Pusher authorization of a presence subscription: the key and the HMAC-SHA256 of socket, channel and channel data. */
    private fun authorization(socketId: String, channel: String, channelData: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA256")) }
        return "$key:" + mac.doFinal("$socketId:$channel:$channelData".toByteArray()).joinToString("") { "%02x".format(it) }
    }

    private fun channelName(conversationId: String) = CHANNEL_PREFIX + conversationId

    private fun now() = TIMESTAMP.format(Instant.now())

    private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    companion object {
        val OPERATIONS = setOf("MobileAndroidSubscribe", "AndroidPusherChannelAuth", "MobileAndroidStartConversationV2",
            "MobileAndroidStartFollowUpConversation", "MobileAndroidContinueConversationV2", "MobileAndroidGetConversation")
        private const val HOST = "localhost"
        private const val EVENT = "message"
        private const val CHANNEL_PREFIX = "presence-"
        /** The messages' times, as the app parses them. */
        private val TIMESTAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
    }
}
