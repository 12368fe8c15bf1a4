/*
 * Builds the Room database behind the checklist and, the first time its file is created, seeds one
 * row per AchievementTier through the DAO. createInstance sets up migrations, a destructive
 * fallback and an onCreate callback, then returns the built instance. The callback reads that same
 * instance. This works because Room opens the database, and so fires onCreate, only on first
 * access after build returns.
 */
package com.pelnenix.feature.achievement.impl.db

import android.content.Context
import android.os.Build
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import chat.data.ChatSource
import checklist.model.ChecklistItemEntity
import checklist3.AchievementTier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class ChecklistDB : RoomDatabase() {
    abstract fun checklistDao(): ChatSource

    companion object {
        fun createInstance(context: Context, vararg migrations: Migration): ChecklistDB {
            lateinit var instance: ChecklistDB
            val db = Room.databaseBuilder(
                context,
                ChecklistDB::class.java,
                DB_NAME
            ).apply {
                // Registered before the given migrations. When no migration path covers a version
                // change, Room drops and recreates the tables instead of failing.
                fallbackToDestructiveMigration()
                addMigrations(*migrations)
                addCallback(object : RoomDatabase.Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // One row per AchievementTier. Only DOWNLOAD_THE_APP starts as complete and
                        // shown, and only it and ALLOW_PUSH_NOTIFICATION start as part of the
                        // user's list of actions.
                        val dataModels = AchievementTier.entries.map {
                            // Tiers are matched by priority value, not by enum identity, so every
                            // tier whose priority equals that of DOWNLOAD_THE_APP gets the same
                            // flags.
                            ChecklistItemEntity(
                                priority = it.priority,
                                isComplete = it.priority == AchievementTier.DOWNLOAD_THE_APP.priority,
                                isShown = it.priority == AchievementTier.DOWNLOAD_THE_APP.priority,
                                partOfUserListActions = it.priority == AchievementTier.DOWNLOAD_THE_APP.priority ||
                                    it.priority == AchievementTier.ALLOW_PUSH_NOTIFICATION.priority,
                                isCelebrated = false
                            )
                        }.toMutableList()

                        // On those versions the seeded list holds one row fewer than
                        // AchievementTier.entries.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            // Post-notification action is not available on older than Android 13
                            dataModels.removeAt(
                                dataModels.indexOfFirst {
                                    it.priority == AchievementTier.ALLOW_PUSH_NOTIFICATION.priority
                                }
                            )
                        }

                        // Seed the initial checklist rows through this instance
                        instance.apply {
                            checklistDao().apply {
                                // The write runs on the IO dispatcher outside the callback, so
                                // onCreate returns before the rows exist and an early read can
                                // find an empty table.
                                GlobalScope.launch(Dispatchers.IO) {
                                    syncMessages(dataModels)
                                }
                            }
                        }
                    }
                })
            }.build()
            // Must be assigned before anything touches db, because the callback dereferences
            // instance.
            instance = db

            return db
        }

        private const val DB_NAME = "checklist_db"
    }
}
