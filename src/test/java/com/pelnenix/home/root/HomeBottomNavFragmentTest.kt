/*
 * Adds the multi-stack home to a signed-in home activity and waits for the home stack to show. It
 * checks the visible tab titles, then taps Tools and waits for that stack. Finally it presses
 * back, and expects to return to the home stack without the activity finishing. The shown helper
 * reads which stack is visible and what is on top of it.
 */
package com.pelnenix.home.root

import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.app.openHome
import com.pelnenix.app.waitFor
import com.pelnenix.home.fragments.home.HomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import newtools.NewToolsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import tools.ToolsFragment

/**
 * The multi-stack home (opened by its newInstance in the signed-in home's window): each bottom tab is a stack on its own
 * router (MultiStackNavigator), a tab tap shows its stack, and back from the root of another stack returns to the home stack.
 */
@RunWith(AndroidJUnit4::class)
class HomeBottomNavFragmentTest {

    @Test
    fun aTabShowsItsStackAndBackFromItsRootReturnsToTheHomeStack() {
        val home = openHome("tabs@example.com")
        val host = HomeBottomNavFragment.newInstance()
        home.get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // androidxl is the bottom navigation view's id.
        val bottomNav = host.requireView().findViewById<BottomNavigationView>(R.id.androidxl)
        // Each tab is a fragment found by its tag, and a hidden one counts as not shown. For a
        // visible tab, this returns the last fragment in its child fragment manager, which is the
        // top of that stack.
        fun shown(tag: String): Fragment? = host.childFragmentManager.findFragmentByTag(tag)?.takeIf { !it.isHidden }
            ?.childFragmentManager?.fragments?.lastOrNull()
        waitFor { shown(HomeBottomNavFragment.HOME_KEY) != null }

        // Only visible menu items are counted, so hidden entries do not change the expected list.
        val titles = (0 until bottomNav.menu.size()).map { bottomNav.menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() }
        assertEquals(listOf("Home", "Courses", "Search", "Tools", "Library"), titles)
        assertTrue(shown(HomeBottomNavFragment.HOME_KEY) is HomeFragment)

        bottomNav.findViewById<View>(R.id.toolsNavItem).performClick()
        waitFor { shown(HomeBottomNavFragment.TOOLS_KEY) != null }
        val tools = shown(HomeBottomNavFragment.TOOLS_KEY)
        // The Tools tab may host either fragment, so both are accepted.
        assertTrue(tools.toString(), tools is ToolsFragment || tools is NewToolsFragment)
        // Switching tabs hides the home stack's fragment.
        assertEquals(null, shown(HomeBottomNavFragment.HOME_KEY))
        assertEquals(R.id.toolsNavItem, bottomNav.selectedItemId)

        // Back is sent through the dispatcher, so it reaches the navigator's registered handling,
        // as a system back would.
        home.get().onBackPressedDispatcher.onBackPressed()
        waitFor { shown(HomeBottomNavFragment.HOME_KEY) != null }
        assertEquals(R.id.homeBottomNavItem, bottomNav.selectedItemId)
        assertEquals(null, shown(HomeBottomNavFragment.TOOLS_KEY))
        // The back press must be handled by switching stacks, not by closing the activity.
        assertTrue(!home.get().isFinishing)

        home.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
