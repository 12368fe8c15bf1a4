package h7

import e7.d_2
import e7.n_2

/**
 * Equality and hashing compare all three fields; b may be null.
 */
data class l_2(
    val a: n_2,
    val b: String?,
    val c: d_2
) : g_2()
