/*
 * Parcelable parameters whose defaults are false, an empty string and null.
 */
package com.pelnenix.qna.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaQParams(
    val isTakePhotoFirst: Boolean = false,
    val analyticsSource: String = "",
    val fafParams: FAFParams? = null,
) : Parcelable
