/*
 * Closed set of gRPC log events, each a data object carrying a fixed dotted message that
 * GrpcEventLogger prints before the call's details.
 */
package rio.grpc

/**
 * Because the class is sealed, every event is one of the objects below, so a when over GrpcEvent
 * can be exhaustive; data objects give each one a readable toString and equality by type.
 */
sealed class GrpcEvent(val message: String) {
    data object SendEvent : GrpcEvent("grpc.send_event.start")
    data object SendEventFailure : GrpcEvent("grpc.send_event.failure")
    data object SendEventFailureCatch : GrpcEvent("grpc.send_event.failure.catch")
    data object SendEventSuccess : GrpcEvent("grpc.send_event.success")
    data object CreateSessionMainHostChannelFailure : GrpcEvent("grpc.create_session_main_channel_host.failure")
    data object CreateSessionSecondaryHostChannelFailure : GrpcEvent("grpc.create_session_secondary_host_channel.failure")
    data object CreateEventMainHostChannelFailure : GrpcEvent("grpc.create_event_main_host_channel.failure")
    data object CreateEventSecondaryHostChannelFailure : GrpcEvent("grpc.create_event_secondary_host_channel.failure")
    data object SessionInitStart : GrpcEvent("grpc.session_init.start")
    data object SessionInitFailure : GrpcEvent("grpc.session_init.failure")
    data object SessionInitSuccess : GrpcEvent("grpc.session_init.success")
    data object InvalidateHostFailure : GrpcEvent("grpc.invalidate_hosts.failure")
}
