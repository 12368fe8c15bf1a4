/*
 * Converts RioCourse to and from JSON objects with Moshi, mapping each snake_case key to its
 * property. fromJson matches keys in any order against one options table. It keeps each value in a
 * local and clears one bit of a mask for each key seen. After the object closes, it calls the
 * primary constructor when all thirteen keys appeared, or otherwise a reflected defaults
 * constructor that fills in the absent ones. Adapters for the field types are fetched from the
 * Moshi instance once, at construction, and both directions share them.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import models.AndroidKeyRequest
import models.ChatEventDataSource
import models.StreamItem

public class RioCourseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RioCourse>() {
    /**
     * selectName returns a key's position in this list, so this order fixes the when branch
     * numbers in fromJson and the mask bit each branch clears; adding or moving a key means
     * updating all three, plus the mask total checked after the loop.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "name", "number",
        "type", "school_id", "school_name", "content_relationship", "user_course_status",
        "model_name", "model_version", "model_variant", "model_classification", "model_score")

    /**
     * One nullable String adapter serves all seven string keys, so an explicit JSON null for any
     * of them is accepted and stored as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "uuid")

    private val typeAdapter: JsonAdapter<ChatEventDataSource?> =
        moshi.adapter(ChatEventDataSource::class.java, emptySet(), "type")

    private val contentRelationshipAdapter: JsonAdapter<AndroidKeyRequest?> =
        moshi.adapter(AndroidKeyRequest::class.java, emptySet(), "contentRelationship")

    private val userCourseStatusAdapter: JsonAdapter<StreamItem?> =
        moshi.adapter(StreamItem::class.java, emptySet(), "userCourseStatus")

    /**
     * Non-nullable, unlike the others: model_score is the one key whose explicit null is rejected
     * in fromJson.
     */
    private val modelScoreAdapter: JsonAdapter<Number> = moshi.adapter(Number::class.java,
        emptySet(), "modelScore")

    /**
     * Filled on the first read that lacks a key and reused after that; volatile makes the stored
     * reference visible across threads, and two threads racing on the first lookup each store an
     * equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RioCourse>? = null

    /**
     * Keys not in options are skipped along with their values, and a repeated key overwrites the
     * earlier value, its bit already being clear. Input that is not an object fails at
     * beginObject.
     */
    public override fun fromJson(reader: JsonReader): RioCourse {
        var uuid: String? = null
        var name: String? = null
        var number: String? = null
        var type: ChatEventDataSource? = null
        var schoolId: String? = null
        var schoolName: String? = null
        var contentRelationship: AndroidKeyRequest? = null
        var userCourseStatus: StreamItem? = null
        var modelName: String? = null
        var modelVersion: String? = null
        var modelVariant: String? = null
        var modelClassification: String? = null
        var modelScore: Number? = null
        // Bit n is cleared once the n-th property has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                uuid = this.stringAdapter.fromJson(reader)
                mask0 = mask0 and 0x1.inv()
            }
            1 -> {
                name = this.stringAdapter.fromJson(reader)
                mask0 = mask0 and 0x2.inv()
            }
            2 -> {
                number = this.stringAdapter.fromJson(reader)
                mask0 = mask0 and 0x4.inv()
            }
            3 -> {
                type = this.typeAdapter.fromJson(reader)
                mask0 = mask0 and 0x8.inv()
            }
            4 -> {
                schoolId = this.stringAdapter.fromJson(reader)
                mask0 = mask0 and 0x10.inv()
            }
            5 -> {
                schoolName = this.stringAdapter.fromJson(reader)
                mask0 = mask0 and 0x20.inv()
            }
            6 -> {
                contentRelationship = this.contentRelationshipAdapter.fromJson(reader)
                mask0 = mask0 and 0x40.inv()
            }
            7 -> {
                userCourseStatus = this.userCourseStatusAdapter.fromJson(reader)
                mask0 = mask0 and 0x80.inv()
            }
            8 -> {
                modelName = this.stringAdapter.fromJson(reader)
                mask0 = mask0 and 0x100.inv()
            }
            9 -> {
                modelVersion = this.stringAdapter.fromJson(reader)
                mask0 = mask0 and 0x200.inv()
            }
            10 -> {
                modelVariant = this.stringAdapter.fromJson(reader)
                mask0 = mask0 and 0x400.inv()
            }
            11 -> {
                modelClassification = this.stringAdapter.fromJson(reader)
                mask0 = mask0 and 0x800.inv()
            }
            12 -> {
                // A missing model_score leaves bit 12 set so the constructor's -1 default applies,
                // but a present null throws here because the property is a non-null Number.
                modelScore =
                    this@RioCourseJsonAdapter.modelScoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modelScore",
                        "model_score", reader)
                mask0 = mask0 and 0x1000.inv()
            }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 12 leaves ~0x1FFF, which is -8192; any absent key leaves its bit set
        // and gives a different value.
        if (mask0 == -8192) {
            // Every property was read, so no defaults are needed.
            return RioCourse(uuid = uuid, name = name, number = number, type = type, schoolId =
                schoolId, schoolName = schoolName, contentRelationship = contentRelationship,
            userCourseStatus = userCourseStatus, modelName = modelName, modelVersion = modelVersion,
            modelVariant = modelVariant, modelClassification = modelClassification, modelScore =
                modelScore as Number)
        } else {
            // Missing properties take their defaults through the synthetic defaults constructor.
            val localConstructor: Constructor<RioCourse> = this.constructorRef
                ?: RioCourse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, ChatEventDataSource::class.java, String::class.java,
                    String::class.java, AndroidKeyRequest::class.java, StreamItem::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Number::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace, and the trailing
            // null fills the marker slot. Example: an object holding only uuid gives mask0 = -1
            // and ~0x1 = -2, so name through modelClassification become null, modelScore becomes
            // -1, and the null local passed for it is ignored.
            return localConstructor.newInstance(uuid, name, number, type, schoolId, schoolName,
                contentRelationship, userCourseStatus, modelName, modelVersion, modelVariant,
                modelClassification, modelScore, mask0, null)
        }
    }

    /**
     * Writes the thirteen keys in options order, each value through the same adapter that reads
     * that key.
     */
    public override fun toJson(writer: JsonWriter, `value`: RioCourse?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        this.stringAdapter.toJson(writer, `value`.uuid)
        writer.name("name")
        this.stringAdapter.toJson(writer, `value`.name)
        writer.name("number")
        this.stringAdapter.toJson(writer, `value`.number)
        writer.name("type")
        this.typeAdapter.toJson(writer, `value`.type)
        writer.name("school_id")
        this.stringAdapter.toJson(writer, `value`.schoolId)
        writer.name("school_name")
        this.stringAdapter.toJson(writer, `value`.schoolName)
        writer.name("content_relationship")
        this.contentRelationshipAdapter.toJson(writer, `value`.contentRelationship)
        writer.name("user_course_status")
        this.userCourseStatusAdapter.toJson(writer, `value`.userCourseStatus)
        writer.name("model_name")
        this.stringAdapter.toJson(writer, `value`.modelName)
        writer.name("model_version")
        this.stringAdapter.toJson(writer, `value`.modelVersion)
        writer.name("model_variant")
        this.stringAdapter.toJson(writer, `value`.modelVariant)
        writer.name("model_classification")
        this.stringAdapter.toJson(writer, `value`.modelClassification)
        writer.name("model_score")
        this.modelScoreAdapter.toJson(writer, `value`.modelScore)
        writer.endObject()
    }

    /**
     * The capacity of 31 is the exact length of the label: 21 characters of prefix, 9 for
     * RioCourse and the closing parenthesis.
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("RioCourse").append(')') }
}
