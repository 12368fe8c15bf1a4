/*
 * Forwards only EditMtcQna actions to the listener and drops every other SuggestedAction.
 */
package app.chat.items

import chat.state.SuggestedAction

internal class MtcActionFilter(
    private val listener: (SuggestedAction.EditMtcQna) -> Unit,
) : (SuggestedAction) -> Unit {
    override fun invoke(mtcAction: SuggestedAction) {
        (mtcAction as? SuggestedAction.EditMtcQna)?.let(listener)
    }
}
