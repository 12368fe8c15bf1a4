/*
 * Checks that the checklist fragment's view follows a freshly made container. The factory is
 * loaded by class name and called twice with the activity. After the first container is removed
 * and the second is added, the checklist's view must have the second container as its parent.
 */
package com.pelnenix.home.fragments.home.ui

import android.content.Context
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The container the home's checklist fragment is shown in. */
@RunWith(AndroidJUnit4::class)
class ChecklistContainerFactoryTest {
    @Test
    fun aContainerMadeAgainShowsTheChecklistAlreadyAdded() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Giving the fragment a layout means it has a view whose parent can be checked.
        val checklist = Fragment(android.R.layout.simple_list_item_1)
        @Suppress("UNCHECKED_CAST")
        val factory = Class.forName("com.pelnenix.home.fragments.home.ui.ChecklistContainerFactory").declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(activity.supportFragmentManager, checklist) as (Context) -> FrameLayout
        val root = FrameLayout(activity).also(activity::setContentView)
        root.addView(factory(activity))
        // Runs the pending fragment transaction, so the checklist is added to the first container.
        ShadowLooper.idleMainLooper()
        // The view is made again, as after leaving the composition: a new container takes the first one's place.
        root.removeAllViews()
        val second = factory(activity).also(root::addView)
        ShadowLooper.idleMainLooper()
        // The checklist must now sit in the second container, not in the detached first one.
        assertSame(second, checklist.requireView().parent)
    }
}
