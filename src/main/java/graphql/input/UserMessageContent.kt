/*
 * Holds five content slots, each defaulting to Optional.Absent; askExpert and question both reuse
 * UserQuestionContent, while text, interaction and question view each have their own type.
 */
package graphql.input

import com.apollographql.apollo3.api.Optional

data class UserMessageContent(
    val askExpert: Optional<UserQuestionContent?> = Optional.Absent,
    val question: Optional<UserQuestionContent?> = Optional.Absent,
    val text: Optional<TextContent?> = Optional.Absent,
    val interaction: Optional<UserInteractionContent?> = Optional.Absent,
    val questionViewContent: Optional<QuestionViewContent?> = Optional.Absent,
)
