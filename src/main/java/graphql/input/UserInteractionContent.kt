/*
 * Requires an interaction type and plain text; data has no default, so it must be passed even when
 * Absent.
 */
package graphql.input

import com.apollographql.apollo3.api.Optional

data class UserInteractionContent(
    val type: InteractionType,
    val data: Optional<InteractionData?>,
    val plainText: String,
)
