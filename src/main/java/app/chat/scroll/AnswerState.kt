package app.chat.scroll

/**
 * How the chat list scrolls when an item first appears: to the item's start, to the list's end, or
 * not at all.
 */
enum class AnswerState {
    Start,
    End,
    None,
}
