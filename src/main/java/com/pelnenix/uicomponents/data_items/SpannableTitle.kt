/*
 * Holds bold and regular title strings, plus an optional Spannable defaulting to null.
 */
package com.pelnenix.uicomponents.data_items

import android.text.Spannable

data class SpannableTitle(
    val bold: String,
    val regular: String,
    val regularSpannable: Spannable? = null
)
