/*
 * Declares the logger contract and a factory that returns NoOpSink when logging is disabled, or
 * otherwise wires a LoggerImpl from shared parts. The Room database and the NewRelicSender are
 * created lazily under locks and kept in process-wide holders, so repeated create calls reuse
 * them. Common attributes come from device, network and app sources, followed by the caller's
 * contributors.
 */
package app.metrics

import android.content.Context
import android.util.Log
import androidx.room.Room
import app.logger.newrelic.LogEnricher
import app.logger.newrelic.NewRelicSender
import app.logging3.MapLogSerializer
import app.network2.NetworkStatusAttributes
import com.pelnenix.logger.LoggerConfig
import com.pelnenix.logger.persistence.db.LoggerLogsDatabase
import info.AppInfoSource
import deviceinfo.DeviceInfoSource
import kotlinx.coroutines.CoroutineScope
import logger.persistence.LoggerDatabaseHolder
import logger.persistence.RoomPersistence
import rio2.DispatchWorkScheduler

internal interface LoggerApi {
    fun notifyCommonChanged()
    fun logEvent(data: Map<String, Any?>)
    fun flushSessionLogs()

    companion object LoggerFactory2 {
        // create does not assign this field; it only returns the new logger.
        var instance: LoggerApi? = null

        fun create(
            context: Context,
            config: LoggerConfig,
            contributors: List<MapContributor>,
            scope: CoroutineScope,
        ): LoggerApi = if (config.enabled.not()) {
            Log.w("Logger", "New Relic logger is disabled")

            // When disabled, none of the code below runs, so no database, sender, channel or
            // background work is created.
            NoOpSink()
        } else {
            // Locking on the holder means concurrent create calls build at most one database and
            // later calls reuse the stored one.
            val database = synchronized(LoggerDatabaseHolder) {
                LoggerDatabaseHolder.database ?: Room.databaseBuilder(
                    context.applicationContext,
                    LoggerLogsDatabase::class.java,
                    "logger_db",
                )
                    .build()
                    .also { LoggerDatabaseHolder.database = it }
            }
            val dao = database.loggerLogsDao()

            // Creates the shared sender with the same dao only if none exists yet, guarded the
            // same way as the database.
            synchronized(NewRelicSender) {
                if (NewRelicSender.instance == null) {
                    NewRelicSender.instance = NewRelicSender(dao, config)
                }
                NewRelicSender.instance!!
            }

            LoggerImpl(
                settings = LogEnricher(config),
                sanitizer = MapLogSerializer(),
                dispatcher = RoomPersistence(dao),
                workScheduler = DispatchWorkScheduler(context),
                contributors = ContributorChain(
                    arrayListOf<MapContributor>(
                        DeviceInfoSource(context),
                        NetworkStatusAttributes(context),
                        AppInfoSource(context),
                    )
                        .apply { addAll(contributors) },
                ),
                config = config,
                rootScope = scope,
            )
        }
    }
}
