package server

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The flashcard decks generated from each account's questions, for [StudyServer]
 * (MobileAndroidGeneratedFlashcardDecks, on prep's BFF path): none unless added ([add]), by the account's e-mail.
 */
class GeneratedDecks {
    /** A deck generated on [title] (its concept) from the question [question] of the subject [label]. */
    data class Generated(val deckId: String, val title: String, val label: String?, val question: String?,
        val type: String = "ai_flashcards", val entryPoint: String = "home_page")

    private val byAccount = ConcurrentHashMap<String, MutableList<Generated>>()

    fun add(email: String, deck: Generated) = byAccount.getOrPut(email) { CopyOnWriteArrayList() }.add(deck)

    /** The decks generated for [email]'s account, in the order added. */
    fun of(email: String): Map<String, Any?> = mapOf("nodes" to byAccount[email].orEmpty())

    companion object {
        const val OPERATION = "MobileAndroidGeneratedFlashcardDecks"
    }
}
