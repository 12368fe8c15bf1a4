/*
 * Bundles a suggested action with its optional content, input, question uuid and legacy id.
 */
package app.chat.conversation

import chat.state.SuggestedAction

data class ConversationInteraction(
    val action: SuggestedAction,
    val actionContent: String?,
    val actionInput: String?,
    val questionUuid: String?,
    val legacyId: Int?
)
