/*
 * Parcelable arguments holding a single analytics source string, so it can travel in a Bundle.
 */
package com.pelnenix.recommendations.widget.ui.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecsWidgetFragmentParams(
    val analyticsSource: String
) : Parcelable
