/*
 * Checks the two entry points of TaskUtils against the activity starts recorded by the test
 * application. startActivityInNewTask must launch the given activity with the caller's extras, the
 * task id under the "TaskUtils.EXTRA_TASK_ID" extra, and FLAG_ACTIVITY_NEW_TASK set. When no main
 * task is left, closeTaskAndOpenMainScreen must return true and start HomeActivity with exactly
 * NEW_TASK and CLEAR_TASK.
 */
package com.pelnenix.utils

import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.home.HomeActivity
import com.pelnenix.tbs.screens.chapters.ChaptersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The older screens' own tasks (the e-reader's): with no task of that id, a new one is started; closing one goes home. */
@RunWith(AndroidJUnit4::class)
class TaskUtilsTest {
    /**
     * A getter, so each use fetches the application from ApplicationProvider as a
     * TestPelnenixStudyApp.
     */
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    @Test
    fun withNoTaskOfTheIdTheScreenStartsInANewTaggedTask() {
        TaskUtils.startActivityInNewTask(app, ChaptersActivity::class.java, Bundle().apply { putString("isbn", "9780131103627") }, "book-1")
        // nextStartedActivity removes and returns the oldest recorded start. If it is null, the
        // following assertions throw.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ChaptersActivity::class.java.name, started.component?.className)
        // A single pair comparison checks the caller's extra and the task id extra together.
        assertEquals("9780131103627" to "book-1", started.getStringExtra("isbn") to started.getStringExtra("TaskUtils.EXTRA_TASK_ID"))
        // The flag is checked with a bitmask, so other flags may also be set.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun closingATaskWithNoMainTaskLeftStartsTheHomeScreenAfresh() {
        assertTrue(TaskUtils.closeTaskAndOpenMainScreen(app, "book-1"))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component?.className)
        // Exact equality: any flag besides these two fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, started.flags)
    }
}
