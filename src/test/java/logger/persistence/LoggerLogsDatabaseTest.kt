package logger.persistence

import androidx.room.Room
import com.pelnenix.logger.persistence.db.LoggerLogsDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoggerLogsDatabaseTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LoggerLogsDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val store = db.loggerLogsDao()

    @After
    fun close() = db.close()

    // What the New Relic sender does with the store: read a batch (common and plain logs, oldest
    // first), delete the sent id range, put the batch's common entry back under the first id.
    @Test
    fun aSentBatchIsDeletedByItsIdRangeAndItsCommonEntryKept() = runBlocking {
        store.insertLog(LogModel("{\"\$common\":true}", isCommon = true))
        store.insertLog(LogModel("{\"n\":1}"))
        store.insertLog(LogModel("{\"n\":2}"))

        val batch = store.getLogs()
        assertEquals(listOf(true, false, false), batch.map { it.isCommon })

        store.deleteLogs(batch.last().id, batch.first().id)
        store.insertLog(LogModel(batch.first().id, batch.first().data, true))
        store.insertLog(LogModel("{\"n\":3}"))

        assertEquals(listOf("{\"\$common\":true}", "{\"n\":3}"), store.getLogs().map { it.data })
    }
}
