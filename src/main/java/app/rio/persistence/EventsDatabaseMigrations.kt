/*
 * Defines the Room migration from schema 1 to 2, which rebuilds events_table by copying its rows
 * into a new table and swapping names.
 */
package app.rio.persistence

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object EventsDatabaseMigrations {

    val MIGRATION_1_2 = Migration1To2()

    class Migration1To2 : Migration(1, 2) {
        override fun migrate(
            db: SupportSQLiteDatabase
        ) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `temp_events_table` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`data` TEXT NOT NULL)"
            )
            // SELECT * maps columns by position, so the old table must have exactly id and data in
            // that order.
            db.execSQL(
                "INSERT INTO `temp_events_table` " +
                    "SELECT * " +
                    "FROM `events_table`"
            )
            db.execSQL("DROP TABLE IF EXISTS `events_table`")
            db.execSQL("ALTER TABLE `temp_events_table` RENAME TO `events_table`")
        }
    }
}
