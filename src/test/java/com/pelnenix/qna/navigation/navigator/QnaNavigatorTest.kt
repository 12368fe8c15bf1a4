/*
 * Exercises QnaNavigator's back handling on a plain FragmentActivity. Two Forward commands push
 * fragments, and one Back pops to a single back-stack entry while the activity stays open. A Back
 * on that last screen finishes the activity and disables the back callback handed to the
 * navigator.
 */
package com.pelnenix.qna.navigation.navigator

import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class QnaNavigatorTest {

    @Test
    fun backPopsInnerScreensAndFinishesOnTheLastOne() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        // The fragments need a view with the container id to be placed in.
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        // Enabled from the start with an empty handler, so the test can see the navigator switch
        // it off.
        val callback = object : OnBackPressedCallback(true) { override fun handleOnBackPressed() {} }
        // The holder comes from a router-less Cicerone, and the test calls applyCommands directly.
        val navigator = QnaNavigator(activity.lifecycle, Cicerone.create().getNavigatorHolder(), activity,
            activity.supportFragmentManager, CONTAINER, callback)
        val screen = FragmentScreen { Fragment() }

        navigator.applyCommands(arrayOf(Forward(screen), Forward(screen)))
        navigator.applyCommands(arrayOf(Back()))
        // Back-stack pops are applied asynchronously, so the looper is idled before counting. Two
        // entries minus one pop leaves 1.
        ShadowLooper.idleMainLooper()
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        assertFalse(activity.isFinishing)

        navigator.applyCommands(arrayOf(Back()))
        assertTrue(activity.isFinishing)
        assertFalse(callback.isEnabled)
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    private companion object {
        /**
         * The container's id, set on the FrameLayout and passed to the navigator so both refer to
         * the same view.
         */
        const val CONTAINER = 0x7f0a7777
    }
}
