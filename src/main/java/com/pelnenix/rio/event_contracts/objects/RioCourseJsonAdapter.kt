/*
 * Converts RioCourse to and from JSON using the same snake_case keys as the @Json annotations on
 * the data class. fromJson reads each key into a local and checks the required fields only after
 * the closing brace. Fields with a data-class default start at that default, required strings
 * start null and must be filled, and the three nullable typed fields accept null without checks.
 * One string adapter serves all nine string fields, and every failure is a JsonDataException that
 * carries the reader's path.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// toJson() always writes every field, so default values are included in the payload
class RioCourseJsonAdapter(moshi: Moshi) : JsonAdapter<RioCourse>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is uuid and 12 is model_score.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid",
            "name",
            "number",
            "type",
            "school_id",
            "school_name",
            "content_relationship",
            "model_name",
            "user_course_status",
            "model_version",
            "model_variant",
            "model_classification",
            "model_score")
    /**
     * All nine string fields share this adapter; the uuid label only shows up in lookup error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uuid")
    private val courseTypeAdapter: JsonAdapter<CourseType> = moshi.adapter(CourseType::class.java,
            emptySet(), "type")
    private val contentRelationshipAdapter: JsonAdapter<CourseContentRelationship> =
            moshi.adapter(CourseContentRelationship::class.java, emptySet(), "contentRelationship")
    private val userCourseStatusAdapter: JsonAdapter<UserCourseStatus> =
            moshi.adapter(UserCourseStatus::class.java, emptySet(), "userCourseStatus")
    /**
     * modelScore is declared as Number, so the adapter is looked up for Number itself rather than
     * for a concrete numeric type.
     */
    private val numberAdapter: JsonAdapter<Number> = moshi.adapter(Number::class.java, emptySet(),
            "modelScore")

    override fun toString(): String {
        // Capacity 31 is exact: 21 prefix characters, 9 for RioCourse and 1 for the closing
        // parenthesis.
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("RioCourse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RioCourse? {
        // Defaulted locals start at the values RioCourse declares, so an absent uuid stays the
        // text "null" and an absent model_score stays -1; these copies must be kept in step with
        // the data class by hand.
        var uuid: String = "null"
        // Required strings start null so that a missing key can be detected once the object has
        // been read.
        var name: String? = null
        var number: String = "null"
        var type: CourseType? = null
        var schoolId: String = "null"
        var schoolName: String? = null
        var contentRelationship: CourseContentRelationship? = null
        var modelName: String? = null
        var userCourseStatus: UserCourseStatus? = null
        var modelVersion: String? = null
        var modelVariant: String? = null
        var modelClassification: String = "null"
        var modelScore: Number = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null is rejected even for defaulted fields:
                // {"uuid":null} throws here instead of falling back to "null", because the default
                // covers only an absent key.
                0 -> uuid = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'uuid' was null at ${reader.path}")
                1 -> name = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                2 -> number = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'number' was null at ${reader.path}")
                // type, contentRelationship and userCourseStatus are nullable properties, so a
                // null from their adapters is stored without a check.
                3 -> type = courseTypeAdapter.fromJson(reader)
                4 -> schoolId = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'schoolId' was null at ${reader.path}")
                5 -> schoolName = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'schoolName' was null at ${reader.path}")
                6 -> contentRelationship = contentRelationshipAdapter.fromJson(reader)
                7 -> modelName = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'modelName' was null at ${reader.path}")
                8 -> userCourseStatus = userCourseStatusAdapter.fromJson(reader)
                9 -> modelVersion = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'modelVersion' was null at ${reader.path}")
                10 -> modelVariant = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'modelVariant' was null at ${reader.path}")
                11 -> modelClassification = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'modelClassification' was null at ${reader.path}")
                12 -> modelScore = numberAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'modelScore' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName left the unmatched name unread, so skipName runs first and
                    // skipValue then discards the value, whatever its shape.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked here, in argument order, after the whole object has been
        // read: {"name":"Bio"} gets through the loop and then fails on school_name, the first
        // missing one, with the reader's path after the object.
        return RioCourse(
                uuid = uuid,
                name = name
                        ?: throw JsonDataException("Required value 'name' missing at ${reader.path}"),
                number = number,
                type = type,
                schoolId = schoolId,
                schoolName = schoolName
                        ?: throw JsonDataException("Required value 'schoolName' (JSON name 'school_name') missing at ${reader.path}"),
                contentRelationship = contentRelationship,
                modelName = modelName
                        ?: throw JsonDataException("Required value 'modelName' (JSON name 'model_name') missing at ${reader.path}"),
                userCourseStatus = userCourseStatus,
                modelVersion = modelVersion
                        ?: throw JsonDataException("Required value 'modelVersion' (JSON name 'model_version') missing at ${reader.path}"),
                modelVariant = modelVariant
                        ?: throw JsonDataException("Required value 'modelVariant' (JSON name 'model_variant') missing at ${reader.path}"),
                modelClassification = modelClassification,
                modelScore = modelScore
        )
    }

    /**
     * Writes keys in the same order as options, but as separate literals, so renaming a key means
     * changing both lists; for the nullable typed fields, whether a null appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: RioCourse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("type")
        courseTypeAdapter.toJson(writer, value.type)
        writer.name("school_id")
        stringAdapter.toJson(writer, value.schoolId)
        writer.name("school_name")
        stringAdapter.toJson(writer, value.schoolName)
        writer.name("content_relationship")
        contentRelationshipAdapter.toJson(writer, value.contentRelationship)
        writer.name("model_name")
        stringAdapter.toJson(writer, value.modelName)
        writer.name("user_course_status")
        userCourseStatusAdapter.toJson(writer, value.userCourseStatus)
        writer.name("model_version")
        stringAdapter.toJson(writer, value.modelVersion)
        writer.name("model_variant")
        stringAdapter.toJson(writer, value.modelVariant)
        writer.name("model_classification")
        stringAdapter.toJson(writer, value.modelClassification)
        writer.name("model_score")
        numberAdapter.toJson(writer, value.modelScore)
        writer.endObject()
    }
}
