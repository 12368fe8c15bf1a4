/*
 * Holds an account's balance, limit and renewal timestamp; each may be absent.
 */
package access.state

data class BalanceData(
    val balance: Int?,
    val limit: Int?,
    val renewalTs: Long?
)
