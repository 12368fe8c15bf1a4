/*
 * Suspending contract, parameterised by FORMAT, for encoding and persisting strings.
 */
package app.metrics

interface EventEncoder<FORMAT> {
    suspend fun encode(string: String)

    suspend fun persist(string: String)
}
