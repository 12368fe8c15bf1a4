/*
 * Converts ShareDeck to and from JSON objects with the keys "enabled", "contentImageUrl" and
 * "linkProperties", delegating each value to an adapter obtained from Moshi. Reading fills
 * nullable locals in any key order, skips unknown keys and rejects explicit nulls. Afterwards the
 * URL and link properties must be present, while a missing "enabled" is left to the class default
 * through the bitmask constructor. Writing emits all three keys in a fixed order.
 */
package com.pelnenix.feature.prep.api

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


@OptIn(ExperimentalStdlibApi::class)
class ShareDeckJsonAdapter(moshi: Moshi) : JsonAdapter<ShareDeck>() {
    /**
     * Positions in this list are the selectName results matched below, so their order must match
     * the when branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("enabled", "contentImageUrl",
            "linkProperties")

    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentImageUrl")

    val linkPropertiesAdapter: JsonAdapter<LinkProperties> = moshi.adapter(LinkProperties::class.java,
            emptySet(), "linkProperties")

    override fun toString(): String = "GeneratedJsonAdapter(ShareDeck)"

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): ShareDeck {
        var enabled: Boolean? = false
        var contentImageUrl: String? = null
        var linkProperties: LinkProperties? = null
        reader.beginObject()
        // Only bit 0 is used, for "enabled": reading that key turns -1 into -2, which selects the
        // direct constructor call.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> contentImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentImageUrl", "contentImageUrl", reader)
                2 -> linkProperties = linkPropertiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkProperties", "linkProperties", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing contentImageUrl or linkProperties throws even when enabled was read, because
        // neither has a default.
        return if (mask0 == -2) {
            ShareDeck(
                enabled = enabled!!,
                contentImageUrl = contentImageUrl ?: throw Util.missingProperty("contentImageUrl", "contentImageUrl", reader),
                linkProperties = linkProperties ?: throw Util.missingProperty("linkProperties", "linkProperties", reader)
            )
        } else {
            // Reached only when "enabled" was absent; mask0 stays -1, so the cached reflective
            // constructor substitutes false.
            val localConstructor: Constructor<ShareDeck> = this.constructorRef ?:
                ShareDeck::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, LinkProperties::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                enabled,
                contentImageUrl ?: throw Util.missingProperty("contentImageUrl", "contentImageUrl", reader),
                linkProperties ?: throw Util.missingProperty("linkProperties", "linkProperties", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null value throws; callers that need null output must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ShareDeck?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("contentImageUrl")
        stringAdapter.toJson(writer, value.contentImageUrl)
        writer.name("linkProperties")
        linkPropertiesAdapter.toJson(writer, value.linkProperties)
        writer.endObject()
    }

    /**
     * Cached after the first reflective lookup; volatile so other threads see and reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<ShareDeck>? = null
}
