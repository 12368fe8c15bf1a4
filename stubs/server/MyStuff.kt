package server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * My Stuff's operations of [StudyServer], each for the signed-in caller: the AI chats it had (ConversationsInfo, a
 * page at a time, and DeleteConversation), its bookmarks (GetBookmarks, GetBookmarksTag, SaveBookmarks, UpdateBookmark,
 * and the older REST API's save and remove under `/odin/v1/user-asset/_/`) and the save of its getting-started
 * checklist (SaveUserChecklist, into [StudyServer.checklist]). A bookmark is a tag on a source (a question or a
 * problem); GetBookmarks lists the question bookmarks whose question the server holds ([StudyServer.questions] and
 * [StudyServer.askedQuestions]) and the problem bookmarks whose problem it holds ([StudyServer.solutions]: its book,
 * chapter, text and its solution's first step as the preview).
 */
class MyStuff(private val server: StudyServer) {
    /** An AI chat, its times as ISO-8601 instants. */
    data class Conversation(val id: String, val title: String, val createdTs: String, val lastMessageTs: String, val lastUpdatedTs: String)
    /** A tag that [email]'s account put on a source; removing a bookmark makes it inactive. */
    data class Tag(val tagUuid: String, val id: Long, val email: String, val sourceId: String, val sourceType: String,
        val relationshipType: String, val active: Boolean = true)

    /** The AI chats of each account (by e-mail), newest first. */
    val conversations = ConcurrentHashMap<String, List<Conversation>>()
    /** Every tag saved, by its uuid. */
    val tags = ConcurrentHashMap<String, Tag>()

    fun serve(operation: String, variables: JsonObject, exchange: HttpExchange): Any? {
        val user = server.signedIn(exchange)
        val email = user.email
        return when (operation) {
            "MobileAndroidConversationsInfo" -> {
                val all = conversations[email].orEmpty()
                val start = variables.text("offset")?.toInt() ?: 0
                val page = all.drop(start).take(variables.get("limit")?.takeUnless { it.isJsonNull }?.asInt ?: all.size)
                val end = start + page.size
                mapOf("me" to mapOf("uuid" to user.uuid, "myConversations" to mapOf("conversations" to page,
                    "pageInfo" to mapOf("startCursor" to start.toString(), "endCursor" to end.toString(),
                        "hasNextPage" to (end < all.size), "hasPreviousPage" to (start > 0)))))
            }
            "MobileAndroidDeleteConversation" -> {
                val id = variables.text("deleteConversationId")
                var deleted = false
                conversations.computeIfPresent(email) { _, list -> list.filterNot { it.id == id }.also { deleted = it.size < list.size } }
                mapOf("deleteConversation" to deleted)
            }
            "MobileAndroidGetBookmarks" -> mapOf("me" to mapOf(
                "bookmarkedQuestions" to mapOf("pageInfo" to mapOf("hasNextPage" to false), "edges" to bookmarks(email, "question")
                    .mapNotNull { tag -> heldQuestion(tag.sourceId)?.let { mapOf("node" to mapOf("bookmarkId" to tag.tagUuid,
                        "question" to questionOf(it, email), "legacyQuestion" to null)) } }),
                "bookmarkedProblems" to mapOf("edges" to bookmarks(email, "problem").mapNotNull { tag -> heldProblem(tag.sourceId)?.let { (book, chapter, problem) ->
                    mapOf("node" to mapOf("bookmarkId" to tag.tagUuid, "problem" to mapOf("id" to problem.id, "name" to problem.name,
                        "chapter" to mapOf("id" to chapter.id, "name" to chapter.name),
                        "book" to mapOf("title" to book.title, "imgThumb" to null, "ean" to book.isbn13, "authors" to book.authors),
                        "preview" to mapOf("firstStepContent" to mapOf("textContent" to problem.steps.firstOrNull())),
                        "content" to mapOf("textContent" to problem.text)))) } })))
            "MobileAndroidGetBookmarksTag" -> {
                fun filter(name: String) = variables.getAsJsonArray(name)?.map { it.asString }
                val ids = filter("sourceIds"); val types = filter("sourceTypes"); val relationships = filter("relationshipTypes")
                mapOf("tagsV3" to mapOf("edges" to tags.values.filter { it.email == email && it.active && (ids == null || it.sourceId in ids) &&
                    (types == null || it.sourceType in types) && (relationships == null || it.relationshipType in relationships) }
                    .map { mapOf("cursor" to it.tagUuid, "node" to mapOf("tagUuid" to it.tagUuid, "sourceId" to it.sourceId)) }))
            }
            "MobileAndroidSaveBookmarks" -> variables.getAsJsonObject("tag").let {
                mapOf("createContentTagV2" to save(email, it.text("sourceId")!!, it.text("sourceType")!!, it.text("relationshipType")!!).tagUuid)
            }
            "MobileAndroidUpdateBookmark" -> {
                val update = variables.getAsJsonObject("tag")
                val tag = tags[update.text("tagUuid")]?.takeIf { it.email == email }
                    ?: throw StudyServer.GraphQlError("No tag ${update.text("tagUuid")}")
                tags[tag.tagUuid] = tag.copy(active = update.text("status") != "IN_ACTIVE")
                mapOf("updateContentTagV2" to tag.tagUuid)
            }
            "MobileAndroidSaveUserChecklist" -> {
                val input = variables.getAsJsonObject("userChecklistInput")
                synchronized(server) {
                    server.checklist = CHECKLIST.associateWith { input.get(it)?.takeUnless { v -> v.isJsonNull }?.asBoolean
                        ?: server.checklist?.get(it) ?: false }
                }
                mapOf("saveUserChecklist" to true)
            }
            else -> throw StudyServer.GraphQlError("Unknown operation $operation")
        }
    }

    /**
     * The older bookmarks API (`v1/user-asset/_/save` and `.../remove`, body `{"asset":{"type","id"}}`): a save
     * answers the new bookmark's numeric id, a remove the count of bookmarks it removed.
     */
    fun userAssets(exchange: HttpExchange) {
        val email = server.accounts.userOf(exchange.requestHeaders.getFirst("access_token"))?.email
        val asset = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject.getAsJsonObject("asset")
        val source = asset.get("id").asLong.toString()
        val type = asset.text("type").orEmpty()
        val result: Map<String, Any> = when {
            email == null -> return server.send(exchange, mapOf("errors" to listOf(mapOf("message" to "Not signed in", "code" to "401"))))
            exchange.requestURI.path.endsWith("/save") -> mapOf("id" to save(email, source, type, BOOKMARK).id)
            else -> mapOf("count" to bookmarks(email, type).filter { it.sourceId == source }
                .onEach { tags[it.tagUuid] = it.copy(active = false) }.size)
        }
        server.send(exchange, mapOf("result" to result))
    }

    private fun bookmarks(email: String, type: String) =
        tags.values.filter { it.email == email && it.active && it.sourceType == type && it.relationshipType == BOOKMARK }

    /** The active tag of [email] on the source, or a new one. */
    private fun save(email: String, sourceId: String, sourceType: String, relationshipType: String): Tag = synchronized(tags) {
        tags.values.firstOrNull { it.email == email && it.active && it.sourceId == sourceId && it.sourceType == sourceType &&
            it.relationshipType == relationshipType }
            ?: Tag(UUID.randomUUID().toString(), tags.size + 1L, email, sourceId, sourceType, relationshipType).also { tags[it.tagUuid] = it }
    }

    private fun heldProblem(id: String): Triple<Textbooks.Book, Textbooks.Chapter, Textbooks.Problem>? = server.solutions.books.values
        .flatMap { book -> book.chapters.flatMap { chapter -> chapter.problems.map { Triple(book, chapter, it) } } }.firstOrNull { it.third.id == id }

    private fun heldQuestion(uuid: String): StudyServer.Question? =
        (server.questions + server.askedQuestions.values.flatten()).firstOrNull { it.uuid == uuid }

    private fun questionOf(question: StudyServer.Question, email: String) = mapOf("uuid" to question.uuid,
        "content" to mapOf("textContent" to question.question, "imgSrcs" to emptyList<String>(), "transcribedData" to null),
        "publishedDate" to PUBLISHED, "questionState" to if (question.answer.isBlank()) "NewlyPosted" else "Answered",
        "askedByMe" to server.askedQuestions[email].orEmpty().any { it.uuid == question.uuid }, "lastUpdated" to PUBLISHED,
        "isAutomatedAnswer" to false)

    private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    companion object {
        val OPERATIONS = listOf("ConversationsInfo", "DeleteConversation", "GetBookmarks", "GetBookmarksTag", "SaveBookmarks",
            "UpdateBookmark", "SaveUserChecklist").map { "MobileAndroid$it" }
        private const val BOOKMARK = "isBookmarkedFor"
        /** The checklist's items that MyChecklist reports. */
        private val CHECKLIST = listOf("bookmark", "rate", "doordash")
        /** The date this server gives the questions it holds (they carry none). */
        private const val PUBLISHED = "2026-12-01T10:00:00Z"
    }
}
