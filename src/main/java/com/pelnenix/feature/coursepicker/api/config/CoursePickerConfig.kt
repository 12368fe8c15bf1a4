/*
 * Configuration that holds one GraphQL path string, read from JSON through Moshi.
 */
package com.pelnenix.feature.coursepicker.api.config

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CoursePickerConfig(val graphQLPath: String)
