/*
 * Holds optional settings that search starts with: tab, query, OCR flag and keyboard choice. The
 * Parcelize plugin makes it Parcelable.
 */
package com.pelnenix.feature.search.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchHostParams(

    val initialTab: BESearchTab? = null,

    val initialQuery: String? = null,

    val isOcrQuery: Boolean = false,

    val forceShowKeyboard: Boolean? = null,
) : Parcelable
