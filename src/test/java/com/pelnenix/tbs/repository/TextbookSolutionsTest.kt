package com.pelnenix.tbs.repository

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.android.volley.toolbox.BasicNetwork
import com.pelnenix.network.backward_compatible_implementation.apiclient.VolleyOkHttp3Stack
import okhttp3.OkHttpClient
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.waitFor
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.network.backward_compatible_implementation.apiclient.MainThreadExecutor
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient
import com.pelnenix.tbs.api.TBSApi
import com.pelnenix.tbs.models.local.ProblemData
import com.pelnenix.tbs.models.local.SolutionData
import com.pelnenix.tbs.models.local.TBSBook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import server.Textbooks

/** The textbook API's answers, from the books the server holds, as the repositories and the converters make them. */
@RunWith(AndroidJUnit4::class)
class TextbookSolutionsTest {
    private val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    private fun <T> load(call: (NetworkResult<T>) -> Unit): T {
        var result: Result<T>? = null
        call(object : NetworkResult<T> {
            override fun onSuccess(data: T, message: String?) { result = Result.success(data) }
            override fun onError(error: ErrorManager.SdkError) { result = Result.failure(Exception(error.description)) }
        })
        waitFor { result != null }
        return result!!.getOrThrow()
    }

    @Test
    fun aBookLeadsToItsChaptersToTheProblemsWithSolutionsAndToTheStepsBehindThePaywall() {
        app.server.solutions.books["9780131103627"] = Textbooks.Book("9780131103627", "Calculus", 3, listOf("A. Author"), listOf(
            Textbooks.Chapter("ch1", "Limits", listOf(Textbooks.Problem("p1", "1.1", listOf("<p>Step one</p>", "<p>Step two</p>")),
                Textbooks.Problem("p2", "1.2", emptyList())))))
        val network = NetworkLayer(app, MainThreadExecutor(), BasicNetwork(VolleyOkHttp3Stack(OkHttpClient())))
        val api = TBSApi(PelnenixAPIClient(network) { app.server.url("odin") })
        val books = BookRepository(api)
        val problems = ProblemsRepository(api, books, network)

        assertEquals("Calculus", load<TBSBook> { books.getBookDataByISBN("9780131103627", it) }.title)
        assertEquals(listOf("Limits"), load<TBSBook> { books.getChaptersByIsbn("9780131103627", it) }.chapters.map { it.name })
        assertEquals(listOf("Limits"), books.getBookFromCache("9780131103627").chapters.map { it.name })
        assertEquals(listOf("1.1"), load<List<ProblemData>> { problems.getProblemsByChapterId("9780131103627", "ch1", it) }.map { it.name })

        val solution = load<Array<SolutionData>> { problems.getSolutionByProblemId(0, 0, "p1", "9780131103627", it) }.single()
        assertEquals(listOf("text", "text"), solution.steps.map { it.contentType })
        assertFalse("no subscription: no access", solution.accessDetails.hasAccess)
    }
}
