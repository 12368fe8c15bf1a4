package com.pelnenix.logger.persistence.db

import database.TransactionDatabase
import logger.persistence.LogStore

/**
 * Abstract; a concrete subclass must supply the LogStore returned by loggerLogsDao.
 */
abstract class LoggerLogsDatabase : TransactionDatabase() {
    abstract fun loggerLogsDao(): LogStore
}
