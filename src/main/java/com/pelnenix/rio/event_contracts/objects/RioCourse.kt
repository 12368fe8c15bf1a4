/*
 * Holds one course record for event payloads and requests a generated Moshi adapter, which Moshi
 * finds by the name RioCourseJsonAdapter. Five strings have no default and are required, and the
 * three nullable typed fields have none either. uuid, number, schoolId and modelClassification
 * default to the four-letter text "null", not a Kotlin null, and modelScore defaults to -1.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RioCourse(
        @Json(name = "uuid")
        val uuid: String = "null",
        @Json(name = "name")
        val name: String,
        @Json(name = "number")
        val number: String = "null",
        @Json(name = "type")
        val type: CourseType?,
        @Json(name = "school_id")
        val schoolId: String = "null",
        @Json(name = "school_name")
        val schoolName: String,
        @Json(name = "content_relationship")
        val contentRelationship: CourseContentRelationship?,
        @Json(name = "model_name")
        val modelName: String,
        @Json(name = "user_course_status")
        val userCourseStatus: UserCourseStatus?,
        @Json(name = "model_version")
        val modelVersion: String,
        @Json(name = "model_variant")
        val modelVariant: String,
        @Json(name = "model_classification")
        val modelClassification: String = "null",
        @Json(name = "model_score")
        val modelScore: Number = -1
)
