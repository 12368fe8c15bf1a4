/*
 * Holds a primary and a secondary host name as one pair.
 */
package rio.grpc

data class RioGRPCHost(
    val primary: String,
    val secondary: String
)
