/*
 * Declares a Room database whose only member hands out a RioEventsDao.
 */
package com.pelnenix.core.rio.impl.grpc.db

import analyticsevents.RioEventsDao
import androidx.room.RoomDatabase

abstract class RioGrpcEventsDatabase : RoomDatabase() {
    abstract fun grpcEventsDao(): RioEventsDao
}
