package logger.persistence

import com.pelnenix.logger.persistence.db.LoggerLogsDatabase

/**
 * Holds the shared logger logs database instance.
 */
object LoggerDatabaseHolder {

    /**
     * Stays null until some caller assigns it, so readers must handle null.
     */
    var database: LoggerLogsDatabase? = null
}
