package app.rio.persistence

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "events_table")
data class LoggedEvent(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "data") val data: String
)
