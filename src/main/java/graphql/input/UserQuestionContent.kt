/*
 * HTML content and prefix text are required; searchReplyQuestion defaults to Optional.Absent.
 */
package graphql.input

import com.apollographql.apollo3.api.Optional

data class UserQuestionContent(
    val HTMLContent: String,
    val prefixText: String,
    val searchReplyQuestion: Optional<String?> = Optional.Absent,
)
