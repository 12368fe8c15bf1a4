/*
 * Writes two batches of recommendations and subjects through LocalRecommendationsRepository over a
 * Room database. The test then reads the data back. The second batch must fully replace the first,
 * and each of its three card kinds must come back with its own fields, next to the subjects in
 * order.
 */
package com.pelnenix.home.home_cards.recommendations.db

import androidx.room.Room
import com.pelnenix.home.home_cards.recommendations.model.RecommendationSubject
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsQNA
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsTBS
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsVideoTBS
import com.pelnenix.tbs.models.local.VideoData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecommendationsDatabaseTest {

    // The home screen's recommendations cache, opened as RecommendationsModule opens it: a new batch
    // replaces the stored one, and the cache gives back each kind of card with the subjects.
    @Test
    fun aStoredBatchReplacesTheOldOneAndComesBackAsLocalData() = runBlocking {
        // An on-disk database built with Room's default setup, so its real schema and type
        // handling are used.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), RecommendationsDatabase::class.java, "recs").build()
        // The repository works only through the database's recommendations DAO.
        val repo = LocalRecommendationsRepository(db.getRecommendationsDao())
        // Builds a book recommendation in which only the chapter id and title vary.
        fun tbs(chapter: String) = RecommendationsTBS("978", chapter, "Ch $chapter", null, null, "Book", null, null)
        // The first batch holds one old card and one old subject, which must not survive the
        // second write.
        repo.setRecommendationsAndSubject(listOf(tbs("old")), listOf(RecommendationSubject(0, 1, "Old", false)))

        // Three different kinds in one list, so storing and reading must keep each kind apart.
        repo.setRecommendationsAndSubject(
            listOf(
                RecommendationsQNA("q-1", headline = "Why?"),
                tbs("2"),
                RecommendationsVideoTBS(VideoData(entryId = "e-1", length = 30), "978", "3", "Ch 3", "p", "P", "Book", "2", "url"),
            ),
            listOf(RecommendationSubject(0, 7, "Math", true), RecommendationSubject(1, 8, "Physics", false)),
        )
        val data = repo.fetchData()

        // Data read from this repository is marked as local.
        assertTrue(data.isLocalData)
        assertEquals(listOf("Math", "Physics"), data.subjects.map { it.value })
        // Exactly three: the old card is gone, and nothing is duplicated.
        assertEquals(3, data.recs.size)
        assertEquals("Why?", data.recs.filterIsInstance<RecommendationsQNA>().single().headline)
        assertEquals("2", data.recs.filterIsInstance<RecommendationsTBS>().single().chapterId)
        assertEquals("e-1", data.recs.filterIsInstance<RecommendationsVideoTBS>().single().video?.entryId)
        // Closed at the end; it is not closed if an assertion above fails first.
        db.close()
    }
}
