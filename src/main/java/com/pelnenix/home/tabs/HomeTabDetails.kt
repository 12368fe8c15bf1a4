/*
 * Describes each bottom-navigation tab as a sealed type holding its slot position, the navigation
 * graph it hosts and the menu item that selects it. Each subtype fixes the graph and menu ids and
 * takes only the position from its caller.
 */
package com.pelnenix.home.tabs

import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import com.pelnenix.R

/**
 * Position comes from each instance rather than the subtype, so any tab kind can sit in whatever
 * slot the caller gives it.
 */
sealed class HomeTabDetails(
    val position: Int, @NavigationRes val navGraphId: Int, @IdRes val menuId: Int
) {
    data class HOME(
        val tabPosition: Int
    ) : HomeTabDetails(
        position = tabPosition,
        navGraphId = R.navigation.home_bottom_nav_home_graph,
        menuId = R.id.i_empty_bot_appbar_home_icon
    )

    data class COURSES(val tabPosition: Int) : HomeTabDetails(
        position = tabPosition,
        navGraphId = R.navigation.home_bottom_nav_courses_graph,
        menuId = R.id.i_empty_bot_appbar_courses_icon
    )

    data class TOOLS(val tabPosition: Int) : HomeTabDetails(
        position = tabPosition,
        navGraphId = R.navigation.home_bottom_nav_tools_graph,
        menuId = R.id.i_empty_bot_appbar_tools_icon
    )

    data class FOLDER(val tabPosition: Int) : HomeTabDetails(
        position = tabPosition,
        navGraphId = R.navigation.home_bottom_nav_folders_graph,
        menuId = R.id.i_empty_bot_appbar_folders_icon
    )
}
