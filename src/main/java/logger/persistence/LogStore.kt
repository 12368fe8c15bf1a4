package logger.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LogStore {

    /**
     * A row whose id already exists is skipped silently, with no error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertLog(log: LogModel)

    /**
     * The next batch to send, common and non-common rows together, oldest id first.
     */
    @Query("SELECT * FROM logs_table ORDER BY id ASC LIMIT 250")
    suspend fun getLogs(): List<LogModel>

    /**
     * Removes a sent batch: both common and non-common rows from firstId to lastId.
     */
    @Query("DELETE FROM logs_table WHERE id BETWEEN :firstId AND :lastId")
    suspend fun deleteLogs(lastId: Int, firstId: Int)
}
