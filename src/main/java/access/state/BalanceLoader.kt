/*
 * Loads balance data asynchronously; implementations may throw on failure.
 */
package access.state

interface BalanceLoader {
    @Throws(Exception::class)
    suspend fun loadBalance(): BalanceData
}
