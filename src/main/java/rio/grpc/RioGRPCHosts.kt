/*
 * Pairs the gRPC host used for sessions with the one used for events.
 */
package rio.grpc

data class RioGRPCHosts(
  val session: RioGRPCHost,
  val event: RioGRPCHost
)
