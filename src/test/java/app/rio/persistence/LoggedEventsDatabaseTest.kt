package app.rio.persistence

import androidx.room.Room
import com.pelnenix.core.rio.impl.persistence.LoggedEventsDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoggedEventsDatabaseTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LoggedEventsDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val dao = db.loggedEventsDao()

    @After
    fun close() = db.close()

    // What the batch worker does with the store: read the oldest events a batch at a time, drop a
    // sent batch by its id range, clear everything after the last failed retry.
    @Test
    fun eventsComeBackOldestFirstInBatchesAndASentBatchIsDeletedByItsIdRange() {
        (1..5).forEach { dao.insert(LoggedEvent(0, "{\"n\":$it}")) }

        val batch = dao.getEvents(2)
        assertEquals(listOf("{\"n\":1}", "{\"n\":2}"), batch.map { it.data })

        dao.deleteRange(batch.first().id, batch.last().id)
        assertEquals(listOf("{\"n\":3}", "{\"n\":4}", "{\"n\":5}"), dao.getEvents(250).map { it.data })

        dao.clearAll()
        assertEquals(0, dao.getAllEvents().size)
    }
}
