package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Contains information important to the sign up event.
 */
@JsonClass(generateAdapter = true)
data class RioSignUpData(
        /**
         * The authentication type used at sign up.
         */
        @Json(name = "auth_service")
        val rioAuthService: RioAuthService,

        @Json(name = "member_role")
        val memberRole: RioMemberRole,

        @Json(name = "previous_view_name")
        val previousViewName: String? = null,

        @Json(name = "school_type")
        val schoolType: RioSchoolType? = null,

        @Json(name = "high_school_grad_year")
        val highSchoolGraduationYear: Int? = null,

        @Json(name = "year_in_college")
        val yearInCollege: Int? = null,

        @Json(name = "school_uuid")
        val schoolId: String? = null,

        @Json(name = "external_user_key_source")
        val externalUserSource: RioExternalUserSource? = null,

        @Json(name = "external_user_key")
        val externalUserSourceKey: String? = null,

        @Json(name = "reg_source")
        val regSource: String? = null,

        @Json(name = "reg_source_product")
        val regSourceProduct: String? = null,

    @Json(name = "encrypted_pelnenix_uuid")
    val encryptedPelnenixId : String? = null,

    @Json(name = "encrypted_email_id")
    val encryptedEmail : String? = null
)
