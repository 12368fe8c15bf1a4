/*
 * A Parcelable wrapper for a media URL, which may be null.
 */
package com.pelnenix.feature.prep.api.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Media(
    val fullUrl: String?
) : Parcelable
