package server

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The flashcard decks' operations of the replacement server, on prep's BFF path (`/odin/graphql/`: the Foundation
 * config's baseOdinUrl plus prep's graphQLPath): a deck with its cards (MobileAndroidPrepGetDeck), a deck made or
 * changed by its author in the editor (MobileAndroidPrepUpdateMultiple: the caller's own, signed in), and a deck its
 * author deletes (MobileAndroidPrepDeleteDeck); the signed-in user's recent activity (MobileAndroidPrepRecentActivity: the
 * decks the user opened or made, the latest first, then the user's other decks); the expert subjects with their study
 * guides (MobileAndroidPrepGetAllExpertSubjects, those added with [addExpertSubject]); and a study guide with its decks (MobileAndroidPrepGetStudyGuide, from the
 * guides added with [addStudyGuide]). The decks it holds are also what search finds ([StudyServer.decks]); none unless added
 * ([add]) or made.
 */
class Decks(private val server: StudyServer) {
    data class Card(val id: String, val front: String, val back: String)
    data class Deck(val id: String, val title: String, val cards: List<Card>, val authorName: String, val creatorId: String?,
        val confidential: Boolean = false, val updated: String = Instant.now().toString())

    data class StudyGuide(val id: String, val name: String, val deckIds: List<String>)

    /** The decks it holds, by id. */
    val held = ConcurrentHashMap<String, Deck>()

    /** The decks each account opened or made, the latest last, by the account's uuid. */
    val opened = ConcurrentHashMap<String, MutableList<String>>()

    private fun touch(userId: String, deckId: String) = opened.getOrPut(userId) { mutableListOf() }.run { synchronized(this) { remove(deckId); add(deckId) } }

    /** The study guides it holds, by id. */
    val guides = ConcurrentHashMap<String, StudyGuide>()

    data class ExpertSubject(val id: String, val name: String, val studyGuideIds: List<String>)

    /** The expert subjects it holds, in the order added. */
    val expertSubjects = java.util.concurrent.CopyOnWriteArrayList<ExpertSubject>()

    /** Holds an expert subject with the study guides [studyGuideIds] (those it holds). */
    fun addExpertSubject(id: String, name: String, studyGuideIds: List<String>) = ExpertSubject(id, name, studyGuideIds).also { expertSubjects += it }

    /** Holds a study guide of the decks [deckIds] (those it holds). */
    fun addStudyGuide(id: String, name: String, deckIds: List<String>) = StudyGuide(id, name, deckIds).also { guides[id] = it }

    /** Holds a deck of [cards] (front to back), by an author who is none of the app's accounts unless [creatorId] names one. */
    fun add(id: String, title: String, cards: List<Pair<String, String>>, authorName: String = "Pelnenix", creatorId: String? = null) =
        hold(Deck(id, title, cards.mapIndexed { i, (front, back) -> Card("$id-card-${i + 1}", front, back) }, authorName, creatorId))

    private fun hold(deck: Deck): Deck {
        held[deck.id] = deck
        server.decks.removeAll { it.id == deck.id }
        if (!deck.confidential) server.decks += StudyServer.Deck(deck.id, deck.title, deck.cards.flatMap { listOf(it.front, it.back) }, deck.authorName)
        return deck
    }

    fun serve(operation: String, variables: JsonObject, exchange: HttpExchange): Any? = when (operation) {
        GET_DECK -> {
            val deck = held[variables.get("deckId")?.asString] ?: throw StudyServer.GraphQlError("No such deck", "NOT_FOUND")
            server.accounts.userOf(exchange.requestHeaders.getFirst("access_token"))?.let { touch(it.uuid, deck.id) }
            mapOf("deck" to mapOf("isUpToDate" to false, "deck" to json(deck), "bookmark" to null, "scoring" to null, "course" to null))
        }
        UPDATE_MULTIPLE -> {
            val user = server.signedIn(exchange)
            val input = variables.getAsJsonObject("updateDeckInput") ?: throw StudyServer.GraphQlError("No deck input")
            val id = input.get("id")?.takeUnless { it.isJsonNull }?.asString
            val old = id?.let { held[it] }
            if (id != null && (old == null || old.creatorId != user.uuid)) throw StudyServer.GraphQlError("Not the author's deck", "FORBIDDEN")
            val deckId = id ?: UUID.randomUUID().toString()
            val cards = input.getAsJsonArray("cards")?.map { it.asJsonObject }.orEmpty().mapIndexed { i, card ->
                val content = card.getAsJsonObject("content")
                fun side(name: String) = content?.getAsJsonObject(name)?.get("text")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
                Card(card.get("id")?.takeUnless { it.isJsonNull }?.asString ?: "$deckId-card-${UUID.randomUUID()}", side("front"), side("back"))
            }
            val deck = hold(Deck(deckId, input.get("title")?.asString ?: old?.title.orEmpty(), cards,
                listOfNotNull(user.firstName, user.lastName).joinToString(" ").ifBlank { user.email }, user.uuid,
                input.get("confidential")?.takeUnless { it.isJsonNull }?.asBoolean ?: false))
            touch(user.uuid, deck.id)
            mapOf("updateMultiple" to mapOf("updateDeckResponse" to mapOf("deck" to json(deck)), "updateCourseResponse" to null))
        }
        DELETE_DECK -> {
            val user = server.signedIn(exchange)
            val deck = held[variables.get("deckId")?.asString] ?: throw StudyServer.GraphQlError("No such deck", "NOT_FOUND")
            if (deck.creatorId != user.uuid) throw StudyServer.GraphQlError("Not the author's deck", "FORBIDDEN")
            held.remove(deck.id)
            server.decks.removeAll { it.id == deck.id }
            mapOf("deleteDeck" to mapOf("isDeleted" to true))
        }
        RECENT_ACTIVITY -> {
            val user = server.signedIn(exchange)
            val ids = opened[user.uuid]?.let { synchronized(it) { it.reversed() } }.orEmpty() +
                held.values.filter { it.creatorId == user.uuid }.map { it.id }
            mapOf("recentActivity" to mapOf("nodes" to ids.distinct().mapNotNull { held[it] }
                .map { mapOf("metadata" to json(it) - "cards", "bookmark" to null, "course" to null) }))
        }
        EXPERT_SUBJECTS -> mapOf("expertSubjects" to mapOf("nodes" to expertSubjects.map { subject ->
            mapOf("id" to subject.id, "subject" to subject.id, "subjectDisplayName" to subject.name, "subjectIconUrl" to null,
                "studyGuides" to subject.studyGuideIds.mapNotNull { guides[it] }.map { guide ->
                    mapOf("id" to guide.id, "name" to guide.name, "numberOfDecks" to guide.deckIds.count { held.containsKey(it) }) })
        }))
        GET_STUDY_GUIDE -> {
            val guide = guides[variables.get("studyGuideId")?.asString] ?: throw StudyServer.GraphQlError("No such study guide", "NOT_FOUND")
            val decks = guide.deckIds.mapNotNull { held[it] }
            mapOf("studyGuide" to mapOf("id" to guide.id, "name" to guide.name, "numberOfDecks" to decks.size,
                "numOfCards" to decks.sumOf { it.cards.size }, "decks" to decks.map { json(it) - "cards" }))
        }
        else -> throw StudyServer.GraphQlError("Unknown operation $operation")
    }

    private fun json(deck: Deck) = mapOf("id" to deck.id, "title" to deck.title, "creatorId" to deck.creatorId,
        "created" to deck.updated, "updated" to deck.updated, "originalCreated" to null, "originalUpdated" to null, "deckType" to "user",
        "cards" to deck.cards.mapIndexed { i, card -> mapOf("id" to card.id, "deckId" to deck.id, "created" to deck.updated, "updated" to deck.updated,
            "content" to mapOf("front" to side(card.front), "back" to side(card.back)), "localId" to null,
            "prevCardId" to deck.cards.getOrNull(i - 1)?.id) },
        "numCards" to deck.cards.size, "edition" to "1", "confidential" to deck.confidential, "studyGuide" to null)

    private fun side(text: String) = mapOf("text" to text, "image" to null, "audio" to null, "video" to null)

    companion object {
        const val GET_DECK = "MobileAndroidPrepGetDeck"
        const val UPDATE_MULTIPLE = "MobileAndroidPrepUpdateMultiple"
        const val DELETE_DECK = "MobileAndroidPrepDeleteDeck"
        const val GET_STUDY_GUIDE = "MobileAndroidPrepGetStudyGuide"
        const val RECENT_ACTIVITY = "MobileAndroidPrepRecentActivity"
        const val EXPERT_SUBJECTS = "MobileAndroidPrepGetAllExpertSubjects"
        val OPERATIONS = setOf(GET_DECK, UPDATE_MULTIPLE, DELETE_DECK, GET_STUDY_GUIDE, RECENT_ACTIVITY, EXPERT_SUBJECTS)
    }
}
