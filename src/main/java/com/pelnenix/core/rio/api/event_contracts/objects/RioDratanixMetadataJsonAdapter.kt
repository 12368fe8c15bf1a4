/*
 * Converts RioDratanixMetadata to and from a JSON object keyed dratanix_subject,
 * question_submit_type and source. fromJson matches each key by its index in options, decodes the
 * value with the delegate adapter for its type and clears that key's bit in a mask. It then calls
 * the primary constructor if all three keys were seen, or else a defaults constructor that
 * receives the mask. That constructor is looked up on first need and cached in constructorRef.
 * toJson writes the three keys in a fixed order.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import models.QuestionSubmitType
import java.io.IOException
import java.lang.reflect.Constructor

class RioDratanixMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<RioDratanixMetadata>() {

    /**
     * selectName returns a position in this list, so indexes 0, 1 and 2 must line up with the
     * branches in fromJson and with bits 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dratanix_subject",
        "question_submit_type",
        "source"
    )

    /**
     * This one nullable String adapter serves both subject and source.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subject")

    private val questionSubmitTypeAdapter: JsonAdapter<QuestionSubmitType?> =
        moshi.adapter(QuestionSubmitType::class.java, emptySet(), "questionSubmitType")

    @Volatile
    private var constructorRef: Constructor<RioDratanixMetadata>? = null

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("RioDratanixMetadata").append(')')
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RioDratanixMetadata {
        var subject: String? = null
        var questionSubmitType: QuestionSubmitType? = null
        var source: String? = null
        // A cleared bit marks a field that was present; the rest fall back to the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options yields -1; a repeated key is decoded again, and the later value
            // wins.
            when (reader.selectName(options)) {
                 0 -> {
                    subject = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                 1 -> {
                    questionSubmitType = questionSubmitTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                 2 -> {
                    source = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                 -1 -> {
                    // Unknown keys and their values, nested objects included, are skipped, so
                    // extra fields in the payload do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 1, 2 and 4 were all cleared, leaving 0xFFFFFFF8; if only dratanix_subject
        // arrived, mask0 is -2 and the else branch runs.
        if (mask0 == -8) {
            return RioDratanixMetadata(subject, questionSubmitType, source)
        } else {
            // The defaults constructor takes the three fields, an int mask and a marker parameter,
            // and each set bit tells it to use the declared default for that position.
            val localConstructor: Constructor<RioDratanixMetadata> = this.constructorRef
                ?: RioDratanixMetadata::class.java.getDeclaredConstructor(
                    String::class.java,
                    QuestionSubmitType::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker slot; fields still null here are replaced by
            // whatever defaults the mask selects.
            return localConstructor.newInstance(subject, questionSubmitType, source, mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: RioDratanixMetadata?) {
        if (value == null) {
            // A null value is rejected rather than written as JSON null; wrapping with nullSafe()
            // handles that case.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are written even for null values; whether such pairs appear in the
        // output is decided by the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("dratanix_subject")
        stringAdapter.toJson(writer, value.subject)
        writer.name("question_submit_type")
        questionSubmitTypeAdapter.toJson(writer, value.questionSubmitType)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.endObject()
    }
}
