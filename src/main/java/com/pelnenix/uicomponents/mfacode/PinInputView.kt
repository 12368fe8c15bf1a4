package com.pelnenix.uicomponents.mfacode

import android.view.View
import android.view.ViewGroup
import com.pelnenix.uicomponents.R

/**
 * A single-entry array merged into drawable state for fields in error.
 */
internal val stateErrorAttr = intArrayOf(R.attr.state_error)

/**
 * A list of the children taken at the time of the call.
 */
private val ViewGroup.children: Iterable<View>
    get() = (0 until childCount).map { getChildAt(it) }
