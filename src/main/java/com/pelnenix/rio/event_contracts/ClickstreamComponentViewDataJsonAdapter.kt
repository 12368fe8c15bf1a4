/*
 * Converts ClickstreamComponentViewData to and from JSON for Moshi, passing each field to a nested
 * adapter taken from the Moshi instance when the adapter is built. toJson writes component_view
 * and then content. fromJson accepts the keys in any order by matching them against a prebuilt
 * options table, and it skips any key it does not know. It fails if component_view is absent or
 * null, while content may be missing or null.
 */
package com.pelnenix.rio.event_contracts

import com.pelnenix.rio.event_contracts.objects.RioComponentView
import com.pelnenix.rio.event_contracts.objects.RioContentEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [ClickstreamComponentViewData].
 */
class ClickstreamComponentViewDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClickstreamComponentViewData>() {
    /**
     * The order of these names fixes what selectName returns: 0 is component_view, 1 is content,
     * and -1 is any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("component_view", "content")
    /**
     * Nested adapters are looked up once, at construction, and reused on every read and write.
     */
    private val componentViewAdapter: JsonAdapter<RioComponentView> =
        moshi.adapter(RioComponentView::class.java, emptySet(), "componentView")
    private val contentEntityAdapter: JsonAdapter<RioContentEntity> =
        moshi.adapter(RioContentEntity::class.java, emptySet(), "contentEntity")

    override fun toJson(
        writer: JsonWriter,
        value: ClickstreamComponentViewData?,
    ) {
        // The adapter does not accept a null payload; callers that need null must wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("component_view")
        componentViewAdapter.toJson(writer, value.componentView)
        writer.name("content")
        // contentEntity is nullable, so this call can receive null when the payload has no
        // content.
        contentEntityAdapter.toJson(writer, value.contentEntity)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ClickstreamComponentViewData? {
        // Both locals start as null so that a missing key can be detected after the loop.
        var componentView: RioComponentView? = null
        var contentEntity: RioContentEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the input {"content":{},"component_view":{},"x":1} selects 1, then 0,
            // then -1, so the order of keys in the JSON does not matter.
            when (reader.selectName(options)) {
                // An explicit JSON null for the required field is rejected here, while the loop is
                // still running.
                0 -> componentView = componentViewAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'componentView' (JSON name 'component_view') was null at ${reader.path}")
                // null is allowed for content; if the key repeats, each occurrence reassigns the
                // variable, so the last one wins.
                1 -> contentEntity = contentEntityAdapter.fromJson(reader)
                -1 -> {
                    // unknown name: skip it and its value
                    reader.skipName()
                    // Both calls are needed, because skipping only the name would leave its value
                    // to be read as if it were the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing component_view is reported only here, after the whole object has been read.
        return ClickstreamComponentViewData(
            componentView = componentView
                ?: throw JsonDataException("Required value 'componentView' (JSON name 'component_view') missing at ${reader.path}"),
            contentEntity = contentEntity,
        )
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ClickstreamComponentViewData")
            .append(')')
    }
}
