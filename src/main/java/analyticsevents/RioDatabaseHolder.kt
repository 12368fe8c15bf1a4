/*
 * Process-wide mutable slot for the events database, which stays null until something assigns it.
 */
package analyticsevents

import com.pelnenix.core.rio.impl.grpc.db.RioGrpcEventsDatabase

object RioDatabaseHolder {
    var database: RioGrpcEventsDatabase? = null
}
