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
     * Room stores Boolean as 0 or 1, so pass 1 or 0. Rows come oldest id first.
     */
    @Query("SELECT * FROM logs WHERE isCommon = :isCommon ORDER BY id ASC LIMIT :limit")
    suspend fun queryLogs(
        isCommon: Int,
        limit: Int
    ): List<LogModel>

    /**
     * Removes both common and non-common rows.
     */
    @Query("DELETE FROM logs")
    suspend fun clearLogs()
}
