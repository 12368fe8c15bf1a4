package graphql.input

import com.apollographql.apollo3.api.Optional

/**
 * Every flag defaults to Optional.Absent, so any subset of flags can be set.
 */
data class UserChecklistInput(
    val bookmark: Optional<Boolean?> = Optional.Absent,
    val doordash: Optional<Boolean?> = Optional.Absent,
    val downloadApp: Optional<Boolean?> = Optional.Absent,
    val rate: Optional<Boolean?> = Optional.Absent,
    val search: Optional<Boolean?> = Optional.Absent,
    val viewSolution: Optional<Boolean?> = Optional.Absent,
)
