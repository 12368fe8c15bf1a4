/*
 * Models a school as either a listed one, whose location fields are optional and which is not the
 * user's school by default, or an unlisted one known only by its id and name.
 */
package com.pelnenix.feature.coursepicker.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
sealed class School : Parcelable {
    abstract val id: String

    @Parcelize
    @Keep
    data class Listed(override val id: String, val institution: String?, val city: String? = null, val state: String? = null, val isUserSchool: Boolean = false) : School()

    @Parcelize
    @Keep
    data class NotListed(override val id: String, val name: String) : School()
}
