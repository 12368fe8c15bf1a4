package chat.state

/**
 * Marks the chat events that ChatViewModel passes on as intents; the other ChatEvents (scroll
 * updates, input changes, ...) stay inside the screen.
 */
interface ChatIntent2
