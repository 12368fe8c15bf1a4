package graphql.input

import com.apollographql.apollo3.api.Optional

/**
 * Both name and value default to Optional.Absent, so either may be omitted.
 */
data class UmarsUrlParameter(
    val name: Optional<String?> = Optional.Absent,
    val value: Optional<String?> = Optional.Absent,
)
