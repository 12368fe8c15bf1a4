package com.pelnenix.bigegg

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.activities.LicensesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import android.widget.TextView

/** The Big Egg folder page, made by its own constructor (it has no place in the built program) in a plain Hilt activity. */
@RunWith(AndroidJUnit4::class)
class BigEggFolderFragmentTest {
    @Test
    fun itShowsItsTitle() {
        val host = Robolectric.buildActivity(LicensesActivity::class.java).setup()
        val page = BigEggFolderFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        assertEquals("BigEggFolderFragment", page.requireView().findViewById<TextView>(R.id.title).text.toString())

        host.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
