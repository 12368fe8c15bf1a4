/*
 * Turns a configured tab list into HomeTabDetails by matching each entry's type string to a
 * subtype. When nothing is configured, it falls back to a fixed four-tab layout.
 */
package com.pelnenix.home.tabs

import com.pelnenix.config.BigEggTab

const val HOME_TAB_TYPE = "HOME"
const val TOOLS_CARD_TYPE = "TOOLS"
const val COURSES_CARD_TYPE = "COURSES"
const val FOLDER_CARD_TYPE = "FOLDER"

fun generateBigEggNavigationTabsList(tabsToDisplay: List<BigEggTab>): List<HomeTabDetails> {
    // Only an empty input gets the defaults; a non-empty input in which no type matches yields an
    // empty list.
    if (tabsToDisplay.isEmpty()) return getDefaultTabsList()

    val bigEggNavigationTabs = mutableListOf<HomeTabDetails>()

    tabsToDisplay.forEach { tab ->
        val homeTab: HomeTabDetails? = when (tab.type) {
            HOME_TAB_TYPE -> HomeTabDetails.HOME(tabPosition = tab.position)
            TOOLS_CARD_TYPE -> HomeTabDetails.TOOLS(tabPosition = tab.position)
            COURSES_CARD_TYPE -> HomeTabDetails.COURSES(tabPosition = tab.position)
            FOLDER_CARD_TYPE -> HomeTabDetails.FOLDER(tabPosition = tab.position)
            else -> null
        }

        // Unknown types are dropped, and positions are kept as given rather than renumbered: HOME
        // at 0, X at 1 and TOOLS at 2 give HOME at 0 and TOOLS at 2.
        homeTab?.let {
            bigEggNavigationTabs.add(homeTab)
        }
    }

    return bigEggNavigationTabs
}

private fun getDefaultTabsList(): List<HomeTabDetails> {
    return listOf(
        HomeTabDetails.HOME(tabPosition = 0),
        HomeTabDetails.COURSES(1),
        HomeTabDetails.TOOLS(2),
        HomeTabDetails.FOLDER(3)
    )
}
