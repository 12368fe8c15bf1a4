package rio.grpc

/**
 * Pairs the host for session traffic with the one for event traffic.
 */
internal data class RioGRPCHosts(
  val session: RioGRPCHost,
  val event: RioGRPCHost
)
