package flashcards

/**
 * The home page's generated flashcard decks: loading until the server first answers, then the
 * decks it generated for the user (none when it has none or the call fails).
 */
data class FlashcardsState(
    val isLoading: Boolean = true,
    val infoCards: List<FlashcardInfoCard> = emptyList(),
)

/**
 * A deck generated from one of the user's questions: its concept ([title]), that question
 * ([question]) and its subject ([label]); [type] and [entryPoint] name the kind of deck and where
 * it was made, for the deck creation that a tap opens.
 */
data class FlashcardInfoCard(
    val title: String? = null,
    val deckId: String? = null,
    val type: String? = null,
    val entryPoint: String? = null,
    val label: String? = null,
    val question: String? = null,
)
