package graphql.input

import com.apollographql.apollo3.api.Optional

/**
 * Only url must be given; hostPrefix and parameters default to Optional.Absent.
 */
data class UmarsUrlInput(
    val hostPrefix: Optional<Boolean?> = Optional.Absent,
    val parameters: Optional<List<UmarsUrlParameter>?> = Optional.Absent,
    val url: String,
    val cacheable: Optional<Boolean?> = Optional.Absent,
)
