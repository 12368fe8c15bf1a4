/*
 * Returns scrollState.canScrollBackward: true once the content has moved away from its start,
 * false at the very top.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.foundation.ScrollState

class ScrollAtTopChecker(private val scrollState: ScrollState) : () -> Boolean {
    override fun invoke() = scrollState.canScrollBackward
}
