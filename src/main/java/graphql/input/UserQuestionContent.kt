package graphql.input

import l8.g0_2

/**
 * HTMLContent and prefixText are required strings; only searchReplyQuestion may be omitted.
 */
data class UserQuestionContent(
    val HTMLContent: String,
    val prefixText: String,
    val searchReplyQuestion: g0_2<String?> = g0_2.a_2,
)
