package app.rio.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.util.ArrayList

@Dao
interface LoggedEventDao {
    @Query("DELETE FROM events_table")
    fun clearAll()

    /**
     * BETWEEN includes both ends: deleteRange(3, 5) removes ids 3, 4 and 5.
     */
    @Query("DELETE FROM events_table WHERE id BETWEEN :fromId and :toId")
    fun deleteRange(fromId: Int, toId: Int)

    @Query("SELECT * FROM events_table ORDER BY id")
    fun getAllEvents(): ArrayList<LoggedEvent>

    /**
     * The oldest events first, at most limit of them: one batch for the batch worker.
     */
    @Query("SELECT * FROM events_table ORDER BY id LIMIT :limit")
    fun getEvents(limit: Int): List<LoggedEvent>

    /**
     * A row with an existing id overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(oldEvent: LoggedEvent)
}
