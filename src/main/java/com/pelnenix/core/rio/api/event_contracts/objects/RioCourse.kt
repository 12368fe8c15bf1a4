package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import models.AndroidKeyRequest
import models.ChatEventDataSource
import models.StreamItem

/**
 * A course.
 *
 * @param uuid The unique identifier of the course.
 * @param name The name of the course.
 * @param number The course number.
 * @param type The course type.
 * @param schoolId The ID of the school the course is associated with.
 * @param schoolName The name of the school the course is associated with.
 * @param contentRelationship How the course content relates to the user.
 * @param userCourseStatus The user's course status.
 * @param modelName Model name.
 * @param modelVersion Model version.
 * @param modelVariant Model variant.
 * @param modelClassification Model classification.
 * @param modelScore Model score, -1 when not set.
 */
@JsonClass(generateAdapter = true)
public data class RioCourse(
    @Json(name = "uuid")
    public val uuid: String? = null,
    @Json(name = "name")
    public val name: String? = null,
    @Json(name = "number")
    public val number: String? = null,
    @Json(name = "type")
    public val type: ChatEventDataSource? = null,
    @Json(name = "school_id")
    public val schoolId: String? = null,
    @Json(name = "school_name")
    public val schoolName: String? = null,
    @Json(name = "content_relationship")
    public val contentRelationship: AndroidKeyRequest? = null,
    @Json(name = "user_course_status")
    public val userCourseStatus: StreamItem? = null,
    @Json(name = "model_name")
    public val modelName: String? = null,
    @Json(name = "model_version")
    public val modelVersion: String? = null,
    @Json(name = "model_variant")
    public val modelVariant: String? = null,
    @Json(name = "model_classification")
    public val modelClassification: String? = null,
    @Json(name = "model_score")
    public val modelScore: Number = -1,
)
