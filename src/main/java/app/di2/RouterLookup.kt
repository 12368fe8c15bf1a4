package app.di2

import android.app.Activity
import androidx.fragment.app.Fragment
import com.pelnenix.utils.findParent
import navigation3.Router
import navigation3.RouterProvider

/**
 * The router of the nearest RouterProvider above [fragment]: its parent fragments outward, then
 * its activity. The fragment itself is not asked, so a container passes commands to its parent.
 */
fun parentRouter(fragment: Fragment): Router =
    findParent(fragment, RouterProvider::class.java)?.router ?: throw ParentNotFoundException()

/** The router of [activity]; ParentNotFoundException when it provides none. */
fun activityRouter(activity: Activity?): Router =
    (activity as? RouterProvider)?.router ?: throw ParentNotFoundException()
