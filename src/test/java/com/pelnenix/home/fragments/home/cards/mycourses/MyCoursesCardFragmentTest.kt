/*
 * The App subclass stores an override configuration with a course limit of three and a limit of
 * zero for the other items, then starts the base application. The test puts two courses under
 * school s1 on the server but adds only c1 for the user. It opens the home signed in, adds the
 * card and waits for the added course. It then taps add and checks that the picker's intent
 * carries s1.
 */
package com.pelnenix.home.fragments.home.cards.mycourses

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.registry.ServiceLocator
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.openHome
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import com.pelnenix.feature.coursepicker.api.data.model.School
import com.pelnenix.feature.coursepicker.impl.screens.AddMyCoursePickerActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import server.Courses

/**
 * The card-based home's courses card (opened by its newInstance): it lists the courses that the signed-in user added, and its
 * add button opens the course picker on the school of the latest one.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = MyCoursesCardFragmentTest.App::class)
class MyCoursesCardFragmentTest {

    /** The configuration shows up to three courses on the card (the configuration library is made anew to read it). */
    class App : TestPelnenixStudyApp() {
        override fun onCreate() {
            ServiceLocator.sharedComponent = null
            // With one added course and a limit of 3, the card shows one course. The limit caps
            // the list but does not fill it.
            val options = JSONObject().put("numOfCourseItems", 3).put("numOfInferredCourseItems", 0).put("numOfTbsItems", 0)
                .put("numOfQnaItems", 0).put("numOfRecommendationItems", 0)
            getSharedPreferences("com.pelnenix:override_config", Context.MODE_PRIVATE).edit().putString("com_pelnenix_config_data",
                JSONObject().put("homeCardsConfig", JSONObject().put("cardsFetchingTimeout", 0).put("cardsToShow", JSONArray())
                    .put("cardsOptions", options)).toString()).commit()
            // Runs after the override is committed, so the configuration is already stored when
            // the application starts.
            super.onCreate()
        }
    }

    @After
    fun forgetTheLibrary() {
        // Cleared so later tests do not get the component that read this class's configuration.
        ServiceLocator.sharedComponent = null
    }

    @Test
    fun itListsTheUsersCoursesAndItsAddButtonOpensThePickerOnTheirSchool() {
        val server = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>().server
        // Both courses are in school s1, but only c1 is added below. Calculus is therefore in the
        // user's school yet must not show, because the card lists added courses only.
        server.courses.bySchool["s1"] = listOf(Courses.Course("c1", "Organic Chemistry"), Courses.Course("c2", "Calculus"))
        server.courses.added["courses@example.com"] = mutableListOf("c1")
        val home = openHome("courses@example.com")
        val card = MyCoursesCardFragment.newInstance()
        home.get().supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        // The courses arrive from the server after the card is shown, so the test waits.
        waitFor { shownTexts(card.requireView()).contains("Organic Chemistry") }
        assertFalse(shownTexts(card.requireView()).contains("Calculus"))

        card.requireView().findViewById<View>(R.id.addCourseButton).performClick()
        // Read right after the click with no wait, so the picker must already be started by the
        // time performClick returns.
        val picker = shadowOf(home.get()).nextStartedActivity
        assertEquals(AddMyCoursePickerActivity::class.java.name, picker.component?.className)
        // s1 is the school of c1, the latest and only added course.
        assertEquals("s1", picker.getParcelableExtra<School>("extra.preset_school_params")?.id)

        // Tears the home down and idles the main looper so that no posted work runs into the next
        // test.
        home.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
