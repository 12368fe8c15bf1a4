/*
 * Two fixed click kinds a chat item can report, each a singleton.
 */
package chat.state

sealed class ClickAction {
    data object AnswerView: ClickAction()
    data object PositiveClick: ClickAction()
}
