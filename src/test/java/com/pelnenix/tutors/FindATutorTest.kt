/*
 * Tests the tutors screens against the replacement server's tutors API under a custom application
 * class. App points the configuration at that API by writing an override into shared preferences
 * before the base onCreate runs. ServiceLocator.sharedComponent is cleared both there and after
 * each test, so the configuration is read again. One test builds TutorsListActivity for a subject
 * id and checks the order and the opened link. The other builds SearchTutorsSubjectsActivity,
 * waits for the fetched subjects to reach the content provider, then searches and taps the result.
 */
package com.pelnenix.tutors

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.SearchView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.registry.ServiceLocator
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import com.pelnenix.provider.PelnenixProviderContract
import com.pelnenix.tutors.adapters.TutorsSubjectsAdapter
import com.pelnenix.tutors.models.TutorsSubject
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import server.Tutors

/**
 * Find a tutor, on the screens' own intents (no place opens them): the subject search over the subjects that the replacement
 * server's tutors API holds, and a subject's tutors from it.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = FindATutorTest.App::class)
class FindATutorTest {

    /** The configuration's tutors API is the server's (the configuration library is made anew to read it). */
    class App : TestPelnenixStudyApp() {
        /**
         * Order matters: the component is dropped and the override is committed before
         * super.onCreate, so startup reads the tutors base URL. commit writes synchronously,
         * unlike apply.
         */
        override fun onCreate() {
            ServiceLocator.sharedComponent = null
            // The override is a JSON string under com_pelnenix_config_data whose tutorsConfig
            // holds baseApiUrl, set to the server's tutors path, and a token.
            getSharedPreferences("com.pelnenix:override_config", Context.MODE_PRIVATE).edit().putString("com_pelnenix_config_data",
                JSONObject().put("tutorsConfig", JSONObject().put("baseApiUrl", server.url("tutors")).put("token", "t")).toString()).commit()
            super.onCreate()
        }
    }

    @After
    fun forgetTheLibrary() {
        // Drops the component again, so the next App starts without one.
        ServiceLocator.sharedComponent = null
    }

    @Test
    fun aSubjectsTutorsAreListedBestRankedFirstAndATapOpensTheTutorsPage() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        // Two tutors for subject 7, with fifth and sixth values of 3 and 1 for Ann and 0 and 5 for
        // Bob. Bob is stored second but is expected first, and Ann's likes show '3'.
        app.server.tutors.tutors[7] = listOf(
            Tutors.Tutor("t1", "Ann", "Lee", "State University", 3, 1, "http://localhost/tutors/ann"),
            Tutors.Tutor("t2", "Bob", "Ray", "City College", 0, 5, "http://localhost/tutors/bob"))
        val intent = Intent(app, TutorsListActivity::class.java)
            .putExtra(TutorsListActivity.PARAM_SUBJECT_ID, 7).putExtra(TutorsListActivity.PARAM_SUBJECT_NAME, "Math")
        val controller = Robolectric.buildActivity(TutorsListActivity::class.java, intent).setup()
        val activity = controller.get()
        val list = activity.findViewById<ListView>(R.id.tutors_list)
        // Waits until both tutors are in the adapter.
        waitFor { list.adapter?.count == 2 }

        assertTrue(shownTexts(activity.window.decorView).contains("Math Tutors"))
        val first = list.adapter.getView(0, null, list)
        assertEquals("Bob Ray", first.findViewById<TextView>(R.id.tutor_name).text.toString())
        assertEquals("City College", first.findViewById<TextView>(R.id.tutor_school).text.toString())
        val second = list.adapter.getView(1, null, list)
        assertEquals("Ann Lee", second.findViewById<TextView>(R.id.tutor_name).text.toString())
        assertEquals("3", second.findViewById<TextView>(R.id.tutor_likes).text.toString())

        // Clicks the first row, which is Bob's.
        list.performItemClick(first, 0, 0)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The link is Bob's URL with a trailing slash and a query string appended. Only the prefix
        // is checked.
        assertTrue(opened.dataString!!.startsWith("http://localhost/tutors/bob/?"))

        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theSubjectSearchFindsTheServersSubjectsAndOpensASubjectsTutors() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        // Two subjects, ids 7 and 8, and only one of them matches 'alg'.
        app.server.tutors.subjects[7] = "Algebra"
        app.server.tutors.subjects[8] = "Biology"
        val controller = Robolectric.buildActivity(SearchTutorsSubjectsActivity::class.java).setup()
        val activity = controller.get()
        // The subjects the service fetched are in the app's subjects table.
        waitFor { app.contentResolver.query(PelnenixProviderContract.getSubjectsUri(), null, null, null, null)!!.use { it.count } == 2 }

        activity.supportActionBar!!.customView.findViewById<SearchView>(R.id.actionbar_searchView).setQuery("alg", false)
        // Casts every listed adapter, since lists keeps only TutorsSubjectsAdapter, and picks the
        // first one with an item named Algebra. The items may be null, hence the nullable cast.
        fun results() = lists(activity.window.decorView).map { it.adapter as TutorsSubjectsAdapter }
            .firstOrNull { adapter -> (0 until adapter.itemCount).any { (adapter.getItem(it) as TutorsSubject?)?.name == "Algebra" } }
        waitFor { results() != null }
        val adapter = results()!!
        // mapNotNull drops null items, so only the names are compared and 'Biology' must be
        // absent.
        assertEquals(listOf("Algebra"), (0 until adapter.itemCount).mapNotNull { (adapter.getItem(it) as TutorsSubject?)?.name })

        val parent = lists(activity.window.decorView).first { it.adapter === adapter }
        val row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(row, 0)
        row.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(TutorsListActivity::class.java.name, opened.component!!.className)
        // The subject id and name travel as extras. The 0 is only the fallback if the id is
        // missing, so it cannot match 7 by chance.
        assertEquals(7, opened.getIntExtra(TutorsListActivity.PARAM_SUBJECT_ID, 0))
        assertEquals("Algebra", opened.getStringExtra(TutorsListActivity.PARAM_SUBJECT_NAME))

        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Unlike viewsOf, this keeps only RecyclerViews whose adapter is a TutorsSubjectsAdapter, so
     * the cast in results cannot fail. It does not search inside a RecyclerView's own children.
     */
    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view).filter { it.adapter is TutorsSubjectsAdapter }
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }
}
