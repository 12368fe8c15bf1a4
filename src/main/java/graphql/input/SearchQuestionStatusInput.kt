/*
 * Wraps an optional list of question types; Absent leaves the field out entirely.
 */
package graphql.input

import com.apollographql.apollo3.api.Optional

data class SearchQuestionStatusInput(
  val searchQuestionStatus: Optional<List<QuestionType>?> = Optional.Absent
)
