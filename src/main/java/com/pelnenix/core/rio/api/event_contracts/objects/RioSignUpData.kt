/*
 * Describes the payload of a sign-up event as an immutable value that Moshi converts to and from
 * JSON, mapping each property to the snake_case key in its @Json annotation. Only the auth service
 * and member role are required; every other field is optional and defaults to null.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import models.AuthProviderType
import models.ExternalUserSource
import models.MemberRole
import models.SchoolType

/**
 * With generateAdapter, Moshi uses RioSignUpDataJsonAdapter, whose bit mask depends on this exact
 * parameter order.
 */
@JsonClass(generateAdapter = true)
data class RioSignUpData(
        @Json(name = "auth_service") val rioAuthService: AuthProviderType,
        @Json(name = "member_role") val memberRole: MemberRole,
        @Json(name = "previous_view_name") val previousViewName: String? = null,
        @Json(name = "school_type") val schoolType: SchoolType? = null,
        @Json(name = "high_school_grad_year") val highSchoolGraduationYear: Int? = null,
        @Json(name = "year_in_college") val yearInCollege: Int? = null,
        @Json(name = "school_uuid") val schoolId: String? = null,
        @Json(name = "external_user_key_source") val externalUserSource: ExternalUserSource? = null,
        @Json(name = "external_user_key") val externalUserSourceKey: String? = null,
        @Json(name = "reg_source") val regSource: String? = null,
        @Json(name = "reg_source_product") val regSourceProduct: String? = null,
        @Json(name = "encrypted_pelnenix_uuid") val encryptedPelnenixId: String? = null,
        @Json(name = "encrypted_email_id") val encryptedEmail: String? = null
)
