/*
 * Models a course as one of two Parcelable kinds: a classification variant with a required name
 * and a normalized name, or an instance whose name, description and school may be null.
 */
package com.pelnenix.feature.coursepicker.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
sealed class Course : Parcelable {
    abstract val id: String
    abstract val name: String?

    @Parcelize
    @Keep
    data class ClassificationVariant(override val id: String, override val name: String, val normalizedName: String) : Course()

    @Parcelize
    @Keep
    data class Instance(override val id: String, override val name: String?, val description: String?, val school: School?) : Course()
}
