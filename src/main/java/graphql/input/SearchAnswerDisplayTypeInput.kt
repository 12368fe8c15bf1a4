package graphql.input

import com.apollographql.apollo3.api.Optional

/**
 * Wraps one field; omitting it leaves Optional.Absent, so no-argument construction works.
 */
data class SearchAnswerDisplayTypeInput(
    val searchAnswerDisplayType: Optional<SearchAnswerDisplayType?> = Optional.Absent,
)
