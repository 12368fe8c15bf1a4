/*
 * insertLog adds a row, getLogs reads the 250 lowest ids, and deleteLogs removes an inclusive id
 * range. A caller can therefore read a batch, then delete it by its first and last ids. Each call
 * runs through CoroutinesRoom.execute, and writes pass true to run inside a transaction.
 */
package logger.persistence

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/**
 * Room's implementation of LogStore over logs_table, the table LoggerLogsDatabase_Impl creates
 * (written as Room generates it; no annotation processor runs in this build).
 */
class LogDaoImpl(private val db: RoomDatabase) : LogStore {

    private val insertionAdapter = object : EntityInsertionAdapter<LogModel>(db) {
        // nullif(?, 0) turns an id of 0 into NULL so the database assigns the key. OR IGNORE skips
        // a row whose id already exists.
        override fun createQuery() =
            "INSERT OR IGNORE INTO `logs_table` (`id`,`data`,`isCommon`) VALUES (nullif(?, 0),?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: LogModel) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.data)
            // The boolean is stored as 1 or 0, and getLogs reads any nonzero value back as true.
            statement.bindLong(3, if (entity.isCommon) 1L else 0L)
        }
    }

    private val deleteRange = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "DELETE FROM logs_table WHERE id BETWEEN ? AND ?"
    }

    override suspend fun insertLog(log: LogModel) {
        CoroutinesRoom.execute(db, true, Callable { insertionAdapter.insert(log) })
    }

    override suspend fun getLogs(): List<LogModel> {
        // The query has no bind arguments, so it takes 0 slots; the finally block below releases
        // it with the cursor.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM logs_table ORDER BY id ASC LIMIT 250", 0)
        return CoroutinesRoom.execute(db, false, Callable {
            val cursor = db.query(query)
            try {
                val id = cursor.getColumnIndexOrThrow("id")
                val data = cursor.getColumnIndexOrThrow("data")
                val isCommon = cursor.getColumnIndexOrThrow("isCommon")
                val result = ArrayList<LogModel>(cursor.count)
                while (cursor.moveToNext()) {
                    result.add(LogModel(cursor.getInt(id), cursor.getString(data), cursor.getInt(isCommon) != 0))
                }
                result
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    /**
     * lastId comes first, but firstId binds the lower bound. For example, deleteLogs(250, 1)
     * deletes ids 1 through 250, while a reversed pair matches nothing.
     */
    override suspend fun deleteLogs(lastId: Int, firstId: Int) {
        CoroutinesRoom.execute(db, true, Callable {
            val statement = deleteRange.acquire()
            statement.bindLong(1, firstId.toLong())
            statement.bindLong(2, lastId.toLong())
            db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
                // Releasing in finally frees the shared statement for the next call, even when the
                // delete throws.
                deleteRange.release(statement)
            }
        })
    }
}
