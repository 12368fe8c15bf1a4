/*
 * An immutable snapshot of the bottom-navigation UI, holding only the badge count.
 */
package com.pelnenix.home.root

data class HomeBottomNavViewState(
    val badgeCount: Int,
)
