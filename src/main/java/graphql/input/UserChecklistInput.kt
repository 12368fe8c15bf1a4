package graphql.input

import l8.g0_2

/**
 * Every flag defaults to g0_2.a_2, so any subset of flags can be set.
 */
data class UserChecklistInput(
    val bookmark: g0_2<Boolean?> = g0_2.a_2,
    val doordash: g0_2<Boolean?> = g0_2.a_2,
    val downloadApp: g0_2<Boolean?> = g0_2.a_2,
    val rate: g0_2<Boolean?> = g0_2.a_2,
    val search: g0_2<Boolean?> = g0_2.a_2,
    val viewSolution: g0_2<Boolean?> = g0_2.a_2,
)
