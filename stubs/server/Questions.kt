package server

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * The question operations of [StudyServer]: opening a question and its answer (QuestionByUuid: its preview to every caller, its
 * content to a subscriber), the answer's
 * feedback (GetReviews, ReviewReasons, StoreUserContentReview) and chat to an expert (PostQuestionV3/V2,
 * LiveQuestionStatus, QnaLegacySubjects, QnaLegacySubjectsByQuestionText, EditQuestion). A question is one the
 * server holds: its search questions ([StudyServer.questions]) and the questions each account asked
 * ([StudyServer.askedQuestions]), where a posted question goes first, with no answer (an answer is one that the
 * holder sets there). A question with an answer is answered; one without waits for an expert when it was sent to
 * one, else no automatic answer was found (this server has no answerer).
 */
class Questions(private val server: StudyServer) {
    /** A reason that a review of the content type (ANSWER, MESSAGE, SOLUTION) may give, by its legacy id. */
    data class ReviewReason(val legacyId: Int, val reason: String, val contentType: String = "ANSWER")
    /** A user's review of a content (LIKE or DISLIKE), with its reason and comment. */
    data class Review(val contentId: String, val contentType: String, val email: String, val value: String,
        val reasonLegacyId: Int?, val comment: String?)

    /** The review reasons that feedback offers (none unless added). */
    val reviewReasons = mutableListOf<ReviewReason>()
    /** The reviews stored, one per user and content. */
    val reviews = mutableListOf<Review>()
    /** The subject groups of the question subjects (id -> name); their subjects are [StudyServer.subjects] with that groupId. */
    val subjectGroups = ConcurrentHashMap<Int, String>()

    private val legacyIds = ConcurrentHashMap<String, Int>()
    private val nextLegacyId = AtomicInteger(1000)
    /** What was posted with a question, beyond its text: its HTML body, subject and whether it went to an expert. */
    private data class Posted(val body: String, val subjectId: Int?, val toExpert: Boolean)
    private val posted = ConcurrentHashMap<String, Posted>()

    fun serve(operation: String, variables: JsonObject, exchange: HttpExchange): Any? = when (operation) {
        "MobileAndroidQuestionByUuid" -> mapOf("questionByUuid" to question(variables.get("uuid").asString, caller(exchange)))
        "MobileAndroidGetReviews" -> reviews(variables.getAsJsonObject("reviewForContentQueryArguments"), caller(exchange)?.email)
        "MobileAndroidReviewReasons" -> mapOf("reviewReasonsV2" to reviewReasons.filter { it.contentType == variables.get("contentType").asString }
            .map { mapOf("legacyId" to it.legacyId, "reason" to it.reason) })
        "MobileAndroidStoreUserContentReviewMutation" -> mapOf("storeUserContentReviewV2" to
            store(variables.getAsJsonObject("storeUserContentReviewInput"), server.signedIn(exchange).email))
        "MobileAndroidPostQuestionV3" -> mapOf("postQuestionV3" to post(variables, server.signedIn(exchange).email))
        "MobileAndroidPostQuestionV2" -> mapOf("postQuestionV2" to post(variables, server.signedIn(exchange).email))
        "MobileAndroidLiveQuestionStatus" -> mapOf("liveQuestionStatus" to liveStatus(variables.get("legacyId").asInt))
        "MobileAndroidQnaLegacySubjects" -> mapOf("qnaLegacySubjects" to subjectGroups.entries.sortedBy { it.key }.map { (id, name) ->
            mapOf("id" to id, "name" to name, "subjects" to server.subjects.filter { it.groupId == id }.map { mapOf("id" to it.id, "name" to it.name) }) })
        "QnaLegacySubjectsByQuestionText" -> variables.string("text").orEmpty().lowercase().let { text ->
            mapOf("qnaLegacySubjectsByQuestionText" to server.subjects.filter { it.name.lowercase() in text }.map { mapOf("id" to it.id, "name" to it.name) })
        }
        "MobileAndroidEditQuestion" -> mapOf("editQuestion" to edit(variables.getAsJsonObject("input"), server.signedIn(exchange).email))
        else -> null
    }

    private fun caller(exchange: HttpExchange) = server.accounts.userOf(exchange.requestHeaders.getFirst("access_token"))

    private fun held(uuid: String): StudyServer.Question? =
        (server.askedQuestions.values.flatten() + server.questions).firstOrNull { it.uuid == uuid }

    private fun legacyId(key: String) = legacyIds.computeIfAbsent(key) { nextLegacyId.incrementAndGet() }

    private fun organicUrl(uuid: String) = server.url("questions-and-answers") + "q${legacyId(uuid)}"

    private fun question(uuid: String, user: Accounts.User?): Map<String, Any?> {
        val question = held(uuid) ?: throw StudyServer.GraphQlError("No question $uuid", "NOT_FOUND")
        val post = posted[uuid]
        val subject = server.subjects.firstOrNull { it.id == post?.subjectId }
        val answered = question.answer.isNotBlank()
        return mapOf("uuid" to uuid, "content" to mapOf("body" to (post?.body ?: "<p>${question.question}</p>"),
            "textContent" to question.question), "breadcrumb" to subject?.let { mapOf("subjectId" to it.id, "subjectName" to it.name) },
            "editable" to (!answered && post != null), "organicUrl" to organicUrl(uuid), "publishedDate" to "2026-12-01T10:00:00Z",
            "lastUpdated" to "2026-12-01T10:00:00Z", "questionState" to if (answered) "Answered" else "NewlyPosted",
            "askedByMe" to (user != null && server.askedQuestions[user.email].orEmpty().any { it.uuid == uuid }),
            "isAutomatedAnswer" to false,
            "displayAnswers" to if (!answered) null else mapOf("__typename" to "HTMLAnswers", "htmlAnswers" to listOf(mapOf(
                "id" to "$uuid-answer", "legacyId" to legacyId("$uuid-answer"), "answerPreview" to question.answer.replace(Regex("<[^>]*>"), ""),
                "answerData" to mapOf("anonymous" to true, "author" to emptyMap<String, Any>(), "html" to question.answer, "isBestAnswer" to true)
                    .takeIf { user?.email in server.subscribers }))))
    }

    /** Each review value's count for the content, and the caller's own review (a count of one). */
    private fun reviews(content: JsonObject, email: String?): Map<String, Any> {
        val id = content.string("contentId")
        val type = content.string("contentType")
        val found = synchronized(reviews) { reviews.filter { it.contentId == id && it.contentType == type } }
        fun entry(value: String, count: Int) = mapOf("contentId" to id, "contentReviewType" to content.string("contentReviewType"),
            "contentReviewValue" to value, "count" to count)
        return mapOf("allReviews" to found.groupingBy { it.value }.eachCount().map { (value, count) -> entry(value, count) },
            "userReview" to found.filter { it.email == email }.map { entry(it.value, 1) })
    }

    private fun store(input: JsonObject, email: String): Boolean {
        val type = input.string("contentType").orEmpty()
        val reason = input.get("contentReviewReasonLegacyId")?.takeUnless { it.isJsonNull }?.asInt
        if (reason != null && reviewReasons.none { it.legacyId == reason && it.contentType == type }) {
            throw StudyServer.GraphQlError("Unknown review reason $reason", "BAD_USER_INPUT")
        }
        val review = Review(input.string("contentId").orEmpty(), type, email, input.string("contentReviewValue").orEmpty(), reason,
            input.string("contentReviewComment"))
        synchronized(reviews) {
            reviews.removeAll { it.contentId == review.contentId && it.contentType == type && it.email == email }
            reviews += review
        }
        return true
    }

    /** A new question of the caller, first among the questions it asked. */
    private fun post(variables: JsonObject, email: String): Map<String, Any?> {
        val body = variables.string("body").orEmpty()
        if (body.isBlank()) throw StudyServer.GraphQlError("A question needs a body", "BAD_USER_INPUT")
        val subjectId = variables.get("subjectId")?.takeUnless { it.isJsonNull }?.asInt
        if (subjectId != null && server.subjects.none { it.id == subjectId }) {
            throw StudyServer.GraphQlError("Unknown subject $subjectId", "BAD_USER_INPUT")
        }
        val text = body.replace(Regex("<[^>]*>"), "").trim()
        val question = StudyServer.Question(UUID.randomUUID().toString(), text, text, "")
        posted[question.uuid] = Posted(body, subjectId, variables.get("toExpert")?.takeUnless { it.isJsonNull }?.asBoolean ?: false)
        server.askedQuestions.merge(email, listOf(question)) { old, new -> new + old }
        return mapOf("uuid" to question.uuid, "questionState" to "NewlyPosted", "organicUrl" to organicUrl(question.uuid),
            "content" to mapOf("body" to body))
    }

    private fun liveStatus(legacyId: Int): String {
        val uuid = legacyIds.entries.firstOrNull { it.value == legacyId }?.key
        val question = uuid?.let { held(it) } ?: throw StudyServer.GraphQlError("No question $legacyId", "NOT_FOUND")
        return when {
            question.answer.isNotBlank() -> "ANSWERED"
            posted[question.uuid]?.toExpert == true -> "SENT_TO_EXPERT"
            else -> "AUTO_ANSWER_NOT_FOUND"
        }
    }

    /** The caller's own question takes the new body while it has no answer (true); an answered one stays (false). */
    private fun edit(input: JsonObject, email: String): Boolean {
        val uuid = input.string("uuid")
        val body = input.string("body").orEmpty()
        val question = server.askedQuestions[email].orEmpty().firstOrNull { it.uuid == uuid }
            ?: throw StudyServer.GraphQlError("No question $uuid of this user", "NOT_FOUND")
        if (question.answer.isNotBlank()) return false
        val text = body.replace(Regex("<[^>]*>"), "").trim()
        posted.compute(question.uuid) { _, old -> Posted(body, old?.subjectId, old?.toExpert ?: false) }
        server.askedQuestions.computeIfPresent(email) { _, list -> list.map { if (it.uuid == uuid) it.copy(title = text, question = text) else it } }
        return true
    }

    private fun JsonObject.string(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    companion object {
        val OPERATIONS = setOf("MobileAndroidQuestionByUuid", "MobileAndroidGetReviews", "MobileAndroidReviewReasons",
            "MobileAndroidStoreUserContentReviewMutation", "MobileAndroidPostQuestionV3", "MobileAndroidPostQuestionV2",
            "MobileAndroidLiveQuestionStatus", "MobileAndroidQnaLegacySubjects", "QnaLegacySubjectsByQuestionText", "MobileAndroidEditQuestion")
    }
}
