/*
 * Checks ChecklistDB's DAO on an in-memory Room database that is built for each test instance and
 * closed after each test. allowMainThreadQueries lets the test thread and runBlocking call the DAO
 * directly.
 */
package com.pelnenix.feature.achievement.impl.db

import androidx.room.Room
import checklist.model.ChecklistItemEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChecklistDBTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ChecklistDB::class.java)
        .allowMainThreadQueries()
        .build()
    private val dao = db.checklistDao()

    @After
    fun close() = db.close()

    @Test
    fun savedRowsAreReadBackByPriorityAndReplacedBySamePriority() = runBlocking {
        // Rows are written in priority order 2 then 1.
        dao.syncMessages(
            listOf(
                ChecklistItemEntity(2, isComplete = false, isShown = false, isCelebrated = false, partOfUserListActions = true),
                ChecklistItemEntity(1, isComplete = true, isShown = true, isCelebrated = false, partOfUserListActions = true),
            )
        )
        // Completing an item writes a fresh row under the same priority.
        dao.syncMessages(listOf(ChecklistItemEntity(2, true, false, true, true)))

        // Rows are read back sorted by priority, 1 then 2, whatever the insert order. The second
        // sync left a single row for priority 2.
        assertEquals(listOf(1, 2), dao.messages.map { it.priority })
        // The priority-2 row is the one from the second sync, with complete and celebrated set.
        assertEquals(ChecklistItemEntity(2, true, false, true, true), dao.getMessage(2))
        // The flow's first emission equals the messages list.
        assertEquals(dao.messages, dao.observeMessages().first())
    }

    @Test
    fun aMissingPriorityReadsAsNoRow() {
        // A priority never saved reads as null.
        assertNull(dao.getMessage(7) as ChecklistItemEntity?)
    }
}
