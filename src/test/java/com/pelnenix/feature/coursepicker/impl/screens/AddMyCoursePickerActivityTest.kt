/*
 * Sets up a signed-in account on the test app's replacement server, seeds two courses under school
 * s1, then starts the picker with a preset school and analytics extras in its intent. The order
 * matters: the sign-in must finish before the picker opens, so that the server files the added
 * course under this account. The checks then go from the search list, to the server's record of
 * added courses, to the result the activity hands back.
 */
package com.pelnenix.feature.coursepicker.impl.screens

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.signIn
import com.pelnenix.app.waitFor
import com.pelnenix.feature.coursepicker.api.AnalyticsParams
import com.pelnenix.feature.coursepicker.api.data.model.Course
import com.pelnenix.feature.coursepicker.api.data.model.School
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.Courses

/**
 * Adding a course on the picker's own intent (no built place opens it), for a preset school: the course search finds the
 * school's courses that the replacement server holds, and the one tapped is added to the signed-in user's courses and
 * handed back to the caller.
 */
@RunWith(AndroidJUnit4::class)
class AddMyCoursePickerActivityTest {

    @Test
    fun aFoundCourseTappedIsAddedAndHandedBack() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        app.server.accounts.register("course@example.com", "secret123")
        val auth = signIn("course@example.com", "secret123")
        // Sign-in counts as done once its activity is finishing, and only then is the picker
        // built.
        waitFor(20) { auth.get().isFinishing }
        auth.pause().stop().destroy()
        // The courses are filed under "s1", the same id as the preset school below, so the search
        // has exactly these two titles to match.
        app.server.courses.bySchool["s1"] = listOf(Courses.Course("c1", "Calculus I"), Courses.Course("c2", "Organic Chemistry"))

        val school = School.Listed("s1", "State University")
        val intent = Intent(app, AddMyCoursePickerActivity::class.java)
            .putExtra("extra.analytics_params", AnalyticsParams("test")).putExtra("extra.preset_school_params", school)
        val controller = Robolectric.buildActivity(AddMyCoursePickerActivity::class.java, intent).setup()
        val activity = controller.get()
        val list = activity.findViewById<ListView>(R.id.findCourseList)
        // "calc" matches only "Calculus I" of the two seeded titles, so exactly one row is
        // expected.
        activity.findViewById<EditText>(R.id.findCourseInput).setText("calc")
        // Results come back asynchronously, so the test polls the adapter count instead of
        // checking right after setText.
        waitFor { list.adapter.count == 1 }
        assertEquals("Calculus I", list.adapter.getItem(0))

        // A real row view for position 0 is built and clicked, with position 0 and id 0.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        waitFor { activity.isFinishing }
        // The server keeps added course ids per account e-mail.
        assertEquals(listOf("c1"), app.server.courses.added["course@example.com"])
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("c1", shadowOf(activity).resultIntent.getParcelableExtra<Course>("result_extra_course")!!.id)
        // Tearing down the controller and then draining the main looper leaves no pending work
        // behind for later tests.
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
