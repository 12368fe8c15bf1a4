package graphql.input

import l8.g0_2

/**
 * All five content kinds are optional; nothing here enforces exactly one being set.
 */
data class UserMessageContent(
    val askExpert: g0_2<UserQuestionContent?> = g0_2.a_2,
    val question: g0_2<UserQuestionContent?> = g0_2.a_2,
    val text: g0_2<TextContent?> = g0_2.a_2,
    val interaction: g0_2<UserInteractionContent?> = g0_2.a_2,
    val questionViewContent: g0_2<QuestionViewContent?> = g0_2.a_2,
)
