/*
 * Bundles an InputMode with two Int values as one value-compared entry.
 */
package com.pelnenix.home.fragments.home.ui

import search.result.InputMode

data class BottomActionItem(
    val type: InputMode,
    val resource: Int,
    val text: Int
)
