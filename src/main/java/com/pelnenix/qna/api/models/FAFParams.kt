/*
 * Holds optional preset text and an image path, made Parcelable by @Parcelize so they can travel
 * in Android bundles.
 */
package com.pelnenix.qna.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FAFParams(
    val predefinedPaqText: String? = null,
    val predefinedPaqImagePath: String? = null
) : Parcelable
