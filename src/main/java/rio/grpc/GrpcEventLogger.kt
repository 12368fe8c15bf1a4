/*
 * Logs each gRPC event as one info line, its message then its details, under a fixed Timber tag.
 */
package rio.grpc

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GrpcEventLogger @Inject constructor() {
    fun logEvent(event: GrpcEvent, details: String) {
        timber.log.Timber.tag(RIO_GRPC_TAG)
        timber.log.Timber.i("%s %s", event.message, details)
    }

    companion object {
        private const val RIO_GRPC_TAG = "Rio_GRPC_Tag"
    }
}
