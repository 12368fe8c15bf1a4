/*
 * Moshi adapter that reads and writes RioDeckMetadata as a JSON object with nullable subject and
 * topic strings. fromJson records in a bitmask which keys appeared. If both appeared, it calls the
 * normal constructor. Otherwise it calls the defaults-aware constructor through reflection and
 * caches it in a volatile field so later parses reuse it. toJson writes both keys in a fixed
 * order.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RioDeckMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RioDeckMetadata>() {
    /**
     * Indices follow this order, so 0 is subject and 1 is topic in the selectName cases below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subject", "topic")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "subject",
        )

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<RioDeckMetadata>? = null

    override fun fromJson(reader: JsonReader): RioDeckMetadata {
        var subject: String? = null
        var topic: String? = null
        // All bits start set, and reading a key clears its bit: bit 0 for subject, bit 1 for
        // topic.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value and leaves the mask unchanged.
                0 -> {
                    subject = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    topic = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with the low two bits cleared, meaning both keys were read and no
        // defaults are needed.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            RioDeckMetadata(
                subject = subject,
                topic = topic,
            )
        } else {
            // Example: if only subject was present, mask0 is -2 with bit 1 still set, so the
            // constructor applies topic's default.
            val constructor: java.lang.reflect.Constructor<RioDeckMetadata> =
                constructorRef ?: RioDeckMetadata::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            constructor.newInstance(
                subject,
                topic,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: RioDeckMetadata?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value.subject)
        writer.name("topic")
        nullableStringAdapter.toJson(writer, value.topic)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RioDeckMetadata)"
}
