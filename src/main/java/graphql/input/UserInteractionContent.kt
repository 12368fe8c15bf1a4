package graphql.input

import l8.g0_2

/**
 * type and plainText are required; data has no default and must be passed.
 */
data class UserInteractionContent(
    val type: InteractionType,
    val data: g0_2<InteractionData?>,
    val plainText: String,
)
