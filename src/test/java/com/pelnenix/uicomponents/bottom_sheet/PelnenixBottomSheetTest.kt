/*
 * Checks both factories of PelnenixBottomSheet under Robolectric, one taking a string resource
 * title and one taking a plain title. Each test builds an AppCompatActivity, sets the Pelnenix
 * theme before setup, shows the sheet through the support fragment manager, and drains the main
 * looper so the show transaction has run before anything is checked. The second test also
 * recreates the activity, then checks that no sheet is left under its tag.
 */
package com.pelnenix.uicomponents.bottom_sheet

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.uicomponents.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The options bottom sheet's factories. */
@RunWith(AndroidJUnit4::class)
class PelnenixBottomSheetTest {

    @Test
    fun aSheetMadeFromATitleResourceShowsThatTitle() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the activity before setup() runs onCreate, so it is already in place
        // when views are inflated.
        controller.get().setTheme(R.style.Theme_Pelnenix)
        val activity = controller.setup().get()
        val sheet = PelnenixBottomSheet.newInstance(R.string.uic_question_prefix, arrayListOf())
        sheet.show(activity.supportFragmentManager, "sheet")
        // show() only commits a fragment transaction. Idling the main looper runs it, so
        // requireView() below has a view to return.
        ShadowLooper.idleMainLooper()

        assertEquals(activity.getString(R.string.uic_question_prefix),
            sheet.requireView().findViewById<TextView>(R.id.subheaderTitleTV).text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun aSheetRebuiltWithoutItsItemsClosesInsteadOfCrashing() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Pelnenix)
        controller.setup()
        PelnenixBottomSheet.newInstance("Options", arrayListOf()).show(controller.get().supportFragmentManager, "sheet")
        ShadowLooper.idleMainLooper()

        // Recreation restores the fragment from saved state. After the looper is idle, the
        // assertion expects nothing under the "sheet" tag.
        controller.recreate()
        ShadowLooper.idleMainLooper()

        assertNull(controller.get().supportFragmentManager.findFragmentByTag("sheet"))
        controller.pause().stop().destroy()
    }
}
