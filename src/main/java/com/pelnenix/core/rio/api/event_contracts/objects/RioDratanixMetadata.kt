/*
 * Holds optional subject, question submit type and source values for an event, mapped to
 * snake_case JSON keys; every field defaults to null.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import models.QuestionSubmitType

@JsonClass(generateAdapter = true)
data class RioDratanixMetadata(
    @Json(name = "dratanix_subject") val subject: String? = null,
    @Json(name = "question_submit_type") val questionSubmitType: QuestionSubmitType? = null,
    @Json(name = "source") val source: String? = null
)
