/*
 * Stores one composable lambda as a value: callers pass a SwipeRefreshState and a trigger
 * distance, and it forwards both to SwipeRefreshIndicator with scaling on.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

internal object ComposableSingletonsHomeScreenUIKt {
  // Pull-to-refresh indicator drawn in the theme's colors.
  val lambda_1: @Composable (SwipeRefreshState, Dp) -> Unit =
      { it: SwipeRefreshState, m: Dp ->
    SwipeRefreshIndicator(
      state = it, refreshTriggerDistance = m, scale = true, backgroundColor =
          HorizonTheme.colors.neutral_050, contentColor =
          HorizonTheme.colors.primary
    )
  }
}
