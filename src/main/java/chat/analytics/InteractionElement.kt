package chat.analytics

/**
 * The chat element a tap came from; [text] is the value sent with the analytics events.
 */
enum class InteractionElement(val text: String) {
    SIMILAR_QUESTIONS("similar questions"),
    ASK_AN_EXPERT("ask an expert"),
    ANOTHER_ANSWER("another answer"),
    FIRST_QUESTION("first question"),
    EDIT_QUESTION("edit question"),
}
