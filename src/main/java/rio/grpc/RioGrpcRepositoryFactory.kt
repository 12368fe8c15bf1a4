/*
 * Builds the Rio gRPC events repository while constructing this singleton. It opens or reuses a
 * process-wide Room database kept in RioDatabaseHolder, and makes sure one shared
 * RioGrpcEventsSender exists for that database's DAO. It then obtains the RioGrpcEventsManager for
 * the same DAO, device properties and dispatcher. Both shared objects are created under locks, so
 * factories running at the same time end up with one database and one sender.
 */
package rio.grpc

import analytics.rio.DeviceInfo
import analyticsevents.RioDatabaseHolder
import android.content.Context
import androidx.room.Room
import app.context.AppContextHolder
import app.rio.AppDependencies
import com.pelnenix.core.rio.impl.grpc.db.RioGrpcEventsDatabase
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import newrelic.NewRelicConfig

@Singleton
class RioGrpcRepositoryFactory @Inject constructor(
  deviceProperties: DeviceInfo,
  @Named("rio_additional_common_properties")
  additionalCommonProperties: NewRelicConfig,
  dispatcher: AppDependencies,
  context: Context,
  rioGRPCHostReceiver: RioGRPCHostProvider,
  analyticsHandler: GrpcEventLogger,
) {

  val repository: RioGrpcEventsManager

  init {
    val applicationContext = context.applicationContext
    // Shared database instance, created on first use
    val db = synchronized(RioDatabaseHolder) {
      RioDatabaseHolder.database ?: Room.databaseBuilder(
        applicationContext,
        RioGrpcEventsDatabase::class.java,
        "rio_grpc_db"
      ).build().also { RioDatabaseHolder.database = it }
    }
    val dao = db.grpcEventsDao()
    // Shared events sender, created on first use
    synchronized(RioGrpcEventsSender.LOCK) {
      if (RioGrpcEventsSender.instance == null) {
        RioGrpcEventsSender.instance = RioGrpcEventsSender(dao, dispatcher, rioGRPCHostReceiver, analyticsHandler)
      }
      RioGrpcEventsSender.instance!!
    }
    val contextHolder = AppContextHolder(context.applicationContext)
    repository = RioGrpcEventsManager.getInstance(
      dao,
      deviceProperties,
      additionalCommonProperties,
      contextHolder,
      dispatcher,
    )
  }
}
