package com.pelnenix.tutors

import android.content.Context
import android.content.Intent
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.registry.ServiceLocator
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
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

/** Find a tutor: a subject's tutors as the replacement server's tutors API holds them, on the screen's own intent (no place opens it). */
@RunWith(AndroidJUnit4::class)
@Config(application = TutorsListActivityTest.App::class)
class TutorsListActivityTest {

    /** The configuration's tutors API is the server's (the configuration library is made anew to read it). */
    class App : TestPelnenixStudyApp() {
        override fun onCreate() {
            ServiceLocator.sharedComponent = null
            getSharedPreferences("com.pelnenix:override_config", Context.MODE_PRIVATE).edit().putString("com_pelnenix_config_data",
                JSONObject().put("tutorsConfig", JSONObject().put("baseApiUrl", server.url("tutors")).put("token", "t")).toString()).commit()
            super.onCreate()
        }
    }

    @After
    fun forgetTheLibrary() {
        ServiceLocator.sharedComponent = null
    }

    @Test
    fun aSubjectsTutorsAreListedBestRankedFirstAndATapOpensTheTutorsPage() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        app.server.tutors.tutors[7] = listOf(
            Tutors.Tutor("t1", "Ann", "Lee", "State University", 3, 1, "http://localhost/tutors/ann"),
            Tutors.Tutor("t2", "Bob", "Ray", "City College", 0, 5, "http://localhost/tutors/bob"))
        val intent = Intent(app, TutorsListActivity::class.java)
            .putExtra(TutorsListActivity.PARAM_SUBJECT_ID, 7).putExtra(TutorsListActivity.PARAM_SUBJECT_NAME, "Math")
        val controller = Robolectric.buildActivity(TutorsListActivity::class.java, intent).setup()
        val activity = controller.get()
        val list = activity.findViewById<ListView>(R.id.tutors_list)
        waitFor { list.adapter?.count == 2 }

        assertTrue(shownTexts(activity.window.decorView).contains("Math Tutors"))
        val first = list.adapter.getView(0, null, list)
        assertEquals("Bob Ray", first.findViewById<TextView>(R.id.tutor_name).text.toString())
        assertEquals("City College", first.findViewById<TextView>(R.id.tutor_school).text.toString())
        val second = list.adapter.getView(1, null, list)
        assertEquals("Ann Lee", second.findViewById<TextView>(R.id.tutor_name).text.toString())
        assertEquals("3", second.findViewById<TextView>(R.id.tutor_likes).text.toString())

        list.performItemClick(first, 0, 0)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.startsWith("http://localhost/tutors/bob/?"))

        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
