/*
 * Reads and writes RioSignUpData as a JSON object by streaming through Moshi's reader and writer.
 * fromJson matches each key against a fixed name table, decodes its value with a per-type delegate
 * adapter, and records in a bit mask which optional fields appeared. When every optional field was
 * seen, the constructor is called directly; otherwise the Kotlin synthetic defaults constructor is
 * found once by reflection, cached, and told through the mask which parameters take their
 * defaults. toJson writes all thirteen keys in the same fixed order.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import models.AuthProviderType
import models.ExternalUserSource
import models.MemberRole
import models.SchoolType

@Suppress("RedundantNullableReturnType", "NullableBooleanElvis", "DEPRECATION", "ArrayInDataClass", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "PrivatePropertyName", "unused", "UNUSED_ANONYMOUS_PARAMETER", "CanBeVal", "CascadeIf", "USELESS_CAST", "MemberVisibilityCanPrivate", "REDUNDANT_ELSE_IN_WHEN")
class RioSignUpDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RioSignUpData>() {
    /**
     * selectName returns a key's position in this list, and that position is also its bit in mask0
     * and its parameter position in the constructor, so all three orders must stay in step.
     */
    val options: JsonReader.Options = JsonReader.Options.of("auth_service", "member_role", "previous_view_name", "school_type", "high_school_grad_year", "year_in_college", "school_uuid", "external_user_key_source", "external_user_key", "reg_source", "reg_source_product", "encrypted_pelnenix_uuid", "encrypted_email_id")

    /**
     * Delegate adapters are resolved once from the given Moshi; the two required enum fields use
     * non-nullable types because fromJson rejects a null for them.
     */
    val rioAuthServiceAdapter: JsonAdapter<AuthProviderType> = moshi.adapter(AuthProviderType::class.java, emptySet(), "rioAuthService")

    val memberRoleAdapter: JsonAdapter<MemberRole> = moshi.adapter(MemberRole::class.java, emptySet(), "memberRole")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "previousViewName")

    val schoolTypeAdapter: JsonAdapter<SchoolType?> = moshi.adapter(SchoolType::class.java, emptySet(), "schoolType")

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null can decode to a null Int for both
     * year fields.
     */
    val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "highSchoolGraduationYear")

    val externalUserSourceAdapter: JsonAdapter<ExternalUserSource?> = moshi.adapter(ExternalUserSource::class.java, emptySet(), "externalUserSource")

    /**
     * Caches the reflective defaults constructor; volatile so a stored value is seen by other
     * threads, and if two threads both find it null each does the same lookup.
     */
    @Volatile
    var constructorRef: Constructor<RioSignUpData>? = null

    override fun fromJson(reader: JsonReader): RioSignUpData {
        var rioAuthService: AuthProviderType? = null
        var memberRole: MemberRole? = null
        var previousViewName: String? = null
        var schoolType: SchoolType? = null
        var highSchoolGraduationYear: Int? = null
        var yearInCollege: Int? = null
        var schoolId: String? = null
        var externalUserSource: ExternalUserSource? = null
        var externalUserSourceKey: String? = null
        var regSource: String? = null
        var regSourceProduct: String? = null
        var encryptedPelnenixId: String? = null
        var encryptedEmail: String? = null
        // All bits start set; bit i is cleared when the key at options index i is read, for i from
        // 2 to 12. Bits 0 and 1 belong to the required fields and are never cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the value read at its first occurrence.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rioAuthService = rioAuthServiceAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here at once, while a
                    // missing key fails only later, through missingProperty.
                    if (rioAuthService == null) {
                        throw Util.unexpectedNull("rioAuthService", "auth_service", reader)
                    }
                }
                1 -> {
                    memberRole = memberRoleAdapter.fromJson(reader)
                    if (memberRole == null) {
                        throw Util.unexpectedNull("memberRole", "member_role", reader)
                    }
                }
                2 -> {
                    previousViewName = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // passed on as given rather than treated as absent.
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    schoolType = schoolTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    highSchoolGraduationYear = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    yearInCollege = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    schoolId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    externalUserSource = externalUserSourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    externalUserSourceKey = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    regSource = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    regSourceProduct = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    encryptedPelnenixId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    encryptedEmail = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffe003 has only bits 0, 1 and 13 upward set, the value mask0 reaches once all eleven
        // optional keys were read. For example, input with only auth_service, member_role and
        // school_type leaves mask0 at 0xfffffff7, so the reflective branch runs.
        return if (mask0 == 0xffffe003.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            RioSignUpData(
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
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor = (this.constructorRef ?: RioSignUpData::class.java.getDeclaredConstructor(AuthProviderType::class.java, MemberRole::class.java, String::class.java, SchoolType::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, ExternalUserSource::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The lookup's parameter list ends with an int for the mask and a
                // DefaultConstructorMarker, matching the synthetic constructor Kotlin emits for
                // default arguments.
                this.constructorRef = it
            })
            // Each set bit makes the constructor ignore the null passed and use that parameter's
            // default; the missingProperty checks run first, so absent required keys also fail on
            // this path.
            val localInstance = constructor.newInstance(
                    rioAuthService ?: throw Util.missingProperty("rioAuthService", "auth_service", reader),
                    memberRole ?: throw Util.missingProperty("memberRole", "member_role", reader),
                    previousViewName,
                    schoolType,
                    highSchoolGraduationYear,
                    yearInCollege,
                    schoolId,
                    externalUserSource,
                    externalUserSourceKey,
                    regSource,
                    regSourceProduct,
                    encryptedPelnenixId,
                    encryptedEmail,
                    mask0,
                    /*DefaultConstructorMarker*/null)
            localInstance
        }
    }

    override fun toJson(writer: JsonWriter, value_: RioSignUpData?) {
        // A null top-level value is refused; wrapping this adapter with nullSafe() writes JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, null or not, in the same order as options; whether null entries
        // appear in the output is left to the writer and the delegate adapters.
        writer.beginObject()
        writer.name("auth_service")
        rioAuthServiceAdapter.toJson(writer, value_.rioAuthService)
        writer.name("member_role")
        memberRoleAdapter.toJson(writer, value_.memberRole)
        writer.name("previous_view_name")
        stringAdapter.toJson(writer, value_.previousViewName)
        writer.name("school_type")
        schoolTypeAdapter.toJson(writer, value_.schoolType)
        writer.name("high_school_grad_year")
        integerAdapter.toJson(writer, value_.highSchoolGraduationYear)
        writer.name("year_in_college")
        integerAdapter.toJson(writer, value_.yearInCollege)
        writer.name("school_uuid")
        stringAdapter.toJson(writer, value_.schoolId)
        writer.name("external_user_key_source")
        externalUserSourceAdapter.toJson(writer, value_.externalUserSource)
        writer.name("external_user_key")
        stringAdapter.toJson(writer, value_.externalUserSourceKey)
        writer.name("reg_source")
        stringAdapter.toJson(writer, value_.regSource)
        writer.name("reg_source_product")
        stringAdapter.toJson(writer, value_.regSourceProduct)
        writer.name("encrypted_pelnenix_uuid")
        stringAdapter.toJson(writer, value_.encryptedPelnenixId)
        writer.name("encrypted_email_id")
        stringAdapter.toJson(writer, value_.encryptedEmail)
        writer.endObject()
    }

    /**
     * Capacity 35 is the exact length of the result: 21 characters for the prefix, 13 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RioSignUpData").append(')')
    }
}
