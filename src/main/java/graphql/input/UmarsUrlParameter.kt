package graphql.input

import l8.g0_2

/**
 * Both name and value default to g0_2.a_2, so either may be omitted.
 */
data class UmarsUrlParameter(
    val name: g0_2<String?> = g0_2.a_2,
    val value: g0_2<String?> = g0_2.a_2,
)
