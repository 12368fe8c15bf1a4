/*
 * Converts RioSignUpData to and from a JSON object of thirteen keys, of which auth_service and
 * member_role are required and the rest optional. Reading walks the object once and routes each
 * key, by its index in options, into a local variable. It then checks the two required values and
 * builds the data class. Writing emits every key in that same fixed order. Child adapters are
 * fetched from the Moshi instance when the adapter is built, and properties of the same type share
 * one adapter.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RioSignUpDataJsonAdapter(moshi: Moshi) : JsonAdapter<RioSignUpData>() {

    /**
     * Indices returned by selectName follow this list, from 0 for auth_service to 12 for
     * encrypted_email_id, so any reorder or insertion here must be matched in the when branches of
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("auth_service","member_role","previous_view_name","school_type","high_school_grad_year","year_in_college","school_uuid","external_user_key_source","external_user_key","reg_source","reg_source_product","encrypted_pelnenix_uuid","encrypted_email_id")

    private val rioAuthServiceAdapter: JsonAdapter<RioAuthService> = moshi.adapter(RioAuthService::class.java,
        emptySet(), "rioAuthService")

    private val memberRoleAdapter: JsonAdapter<RioMemberRole> = moshi.adapter(RioMemberRole::class.java,
        emptySet(), "memberRole")

    /**
     * This single adapter serves all seven String? properties, not only the one named in the call.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "previousViewName")

    private val schoolTypeAdapter: JsonAdapter<RioSchoolType?> = moshi.adapter(RioSchoolType::class.java,
        emptySet(), "schoolType")

    /**
     * javaObjectType asks for the boxed Integer type so the result can be null; both
     * highSchoolGraduationYear and yearInCollege are read and written through this adapter.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "highSchoolGraduationYear")

    private val externalUserSourceAdapter: JsonAdapter<RioExternalUserSource?> = moshi.adapter(RioExternalUserSource::class.java,
        emptySet(), "externalUserSource")

    /**
     * Every local starts as null, so an optional key that never appears leaves its property null
     * in the result.
     */
    override fun fromJson(reader: JsonReader): RioSignUpData {
        var rioAuthService: RioAuthService? = null
        var memberRole: RioMemberRole? = null
        var previousViewName: String? = null
        var schoolType: RioSchoolType? = null
        var highSchoolGraduationYear: Int? = null
        var yearInCollege: Int? = null
        var schoolId: String? = null
        var externalUserSource: RioExternalUserSource? = null
        var externalUserSourceKey: String? = null
        var regSource: String? = null
        var regSourceProduct: String? = null
        var encryptedPelnenixId: String? = null
        var encryptedEmail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key whose value is JSON null throws here, before the rest of the
                // object is read; any key that repeats simply overwrites the earlier value.
                0 -> rioAuthService = rioAuthServiceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rioAuthService", "auth_service", reader)
                1 -> memberRole = memberRoleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberRole", "member_role", reader)
                2 -> previousViewName = stringAdapter.fromJson(reader)
                3 -> schoolType = schoolTypeAdapter.fromJson(reader)
                4 -> highSchoolGraduationYear = integerAdapter.fromJson(reader)
                // Shares the adapter with the line above, so both year fields accept exactly the
                // same JSON forms.
                5 -> yearInCollege = integerAdapter.fromJson(reader)
                6 -> schoolId = stringAdapter.fromJson(reader)
                7 -> externalUserSource = externalUserSourceAdapter.fromJson(reader)
                8 -> externalUserSourceKey = stringAdapter.fromJson(reader)
                9 -> regSource = stringAdapter.fromJson(reader)
                10 -> regSourceProduct = stringAdapter.fromJson(reader)
                11 -> encryptedPelnenixId = stringAdapter.fromJson(reader)
                12 -> encryptedEmail = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // For example, in {"auth_service": …, "member_role": …, "extra": 1} the key
                    // "extra" lands here, and skipping both its name and its value leaves the
                    // reader at the next key.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the required checks, so a missing-key error is raised only after
        // the whole object has been consumed.
        reader.endObject()
        // A missing key for either required field throws a JsonDataException naming the property
        // and the key, as an explicit null does. Optional keys never seen
        // stay null, matching the constructor defaults.
        return RioSignUpData(
            rioAuthService = rioAuthService ?: throw Util.missingProperty("rioAuthService", "auth_service", reader),
            memberRole = memberRole ?: throw Util.missingProperty("memberRole", "member_role", reader),
            previousViewName = previousViewName,
            schoolType = schoolType,
            highSchoolGraduationYear = highSchoolGraduationYear,
            yearInCollege = yearInCollege,
            schoolId = schoolId,
            externalUserSource = externalUserSource,
            externalUserSourceKey = externalUserSourceKey,
            regSource = regSource,
            regSourceProduct = regSourceProduct,
            encryptedPelnenixId = encryptedPelnenixId,
            encryptedEmail = encryptedEmail
        )
    }

    /**
     * Keys are written in the same order as options, and each optional property is passed to its
     * adapter even when it is null.
     */
    override fun toJson(writer: JsonWriter, value: RioSignUpData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auth_service")
        rioAuthServiceAdapter.toJson(writer, value.rioAuthService)
        writer.name("member_role")
        memberRoleAdapter.toJson(writer, value.memberRole)
        writer.name("previous_view_name")
        stringAdapter.toJson(writer, value.previousViewName)
        writer.name("school_type")
        schoolTypeAdapter.toJson(writer, value.schoolType)
        writer.name("high_school_grad_year")
        integerAdapter.toJson(writer, value.highSchoolGraduationYear)
        writer.name("year_in_college")
        integerAdapter.toJson(writer, value.yearInCollege)
        writer.name("school_uuid")
        stringAdapter.toJson(writer, value.schoolId)
        writer.name("external_user_key_source")
        externalUserSourceAdapter.toJson(writer, value.externalUserSource)
        writer.name("external_user_key")
        stringAdapter.toJson(writer, value.externalUserSourceKey)
        writer.name("reg_source")
        stringAdapter.toJson(writer, value.regSource)
        writer.name("reg_source_product")
        stringAdapter.toJson(writer, value.regSourceProduct)
        writer.name("encrypted_pelnenix_uuid")
        stringAdapter.toJson(writer, value.encryptedPelnenixId)
        writer.name("encrypted_email_id")
        stringAdapter.toJson(writer, value.encryptedEmail)
        writer.endObject()
    }

    /**
     * The capacity 35 matches the length of "GeneratedJsonAdapter(RioSignUpData)" exactly.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RioSignUpData").append(')')
    }
}
