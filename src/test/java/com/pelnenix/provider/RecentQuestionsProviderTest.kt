/*
 * Checks, through a ContentResolver, that the app's content provider keeps one row per question id
 * in the recent-questions table, ordered by latest view time. viewed() builds the column values
 * for a single view. The test inserts q1 at time 100, q2 at 200 and q1 again at 300, then reads
 * the first column of every row.
 */
package com.pelnenix.provider

import android.content.ContentValues
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.db.DatabaseUris
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The app's content provider keeps the recently viewed questions, newest view first. */
@RunWith(AndroidJUnit4::class)
class RecentQuestionsProviderTest {

    private fun viewed(id: String, time: Long) = ContentValues().apply {
        put("_id", id)
        put("subject", "math")
        put("content", "question $id")
        put("answers_count", 1)
        put("lastViewedTime", time)
    }

    @Test
    fun aQuestionViewedAgainMovesToTheTopWithoutASecondRow() {
        // Registers the provider under its authority, so resolver calls on the recent-questions
        // URI reach it.
        Robolectric.setupContentProvider(PelnenixContentProvider::class.java, "com.pelnenix.provider")
        val resolver = ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver
        val uri = DatabaseUris.recentQuestionsUri

        resolver.insert(uri, viewed("q1", 100))
        resolver.insert(uri, viewed("q2", 200))
        resolver.insert(uri, viewed("q1", 300))

        // Reads rows until moveToNext returns false; use closes the cursor afterwards.
        val ids = resolver.query(uri, null, null, null, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
        // q1 comes first because its view at 300 replaced its row from 100, and there is only one
        // q1 row, so no second row was added.
        assertEquals(listOf("q1", "q2"), ids)
    }
}
