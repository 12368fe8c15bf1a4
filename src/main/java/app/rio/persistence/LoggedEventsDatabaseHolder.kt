/*
 * Lazily builds one shared Room events database with the 1-to-2 migration registered and returns
 * it on every later call; only the first call's context is used.
 */
package app.rio.persistence

import android.content.Context
import androidx.room.Room
import com.pelnenix.core.rio.impl.persistence.LoggedEventsDatabase

object LoggedEventsDatabaseHolder {
    private var database: LoggedEventsDatabase? = null

    /**
     * Synchronized keeps concurrent first calls from building two instances.
     */
    @Synchronized
    fun getDatabase(context: Context): LoggedEventsDatabase {
        if (database == null) {
            database = Room.databaseBuilder(
                context,
                LoggedEventsDatabase::class.java,
                "riokeifhfeventskwi"
            ).addMigrations(EventsDatabaseMigrations.MIGRATION_1_2)
                .build()
        }

        return database!!
    }
}
