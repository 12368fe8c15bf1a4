package logger.persistence

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "logs"
)
data class LogModel(
    @PrimaryKey(autoGenerate = true) val id: Int,

    @ColumnInfo(name = "log_data")
    val data: String,

    val isCommon: Boolean
) {
    /**
     * Passing id 0 lets Room assign the next id on insert, and isCommon defaults to false.
     */
    constructor(
        data: String,
        isCommon: Boolean = false
    ) : this(0, data, isCommon)
}
