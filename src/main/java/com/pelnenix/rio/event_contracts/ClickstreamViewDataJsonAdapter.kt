/*
 * Reads and writes ClickstreamViewData as a JSON object with Moshi, using one delegate adapter per
 * field that the constructor looks up. fromJson gathers fields into locals in any key order and
 * builds the object at the end. toJson writes all three keys in the order of the options table.
 */
package com.pelnenix.rio.event_contracts

import com.pelnenix.rio.event_contracts.objects.RioContentEntity
import com.pelnenix.rio.event_contracts.objects.RioViewBase
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ClickstreamViewDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClickstreamViewData>() {
    /**
     * selectName returns positions in this list, so its order must match the 0, 1 and 2 branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("view_base",
        "content", "components_available")

    private val viewBaseAdapter: JsonAdapter<RioViewBase?> =
        moshi.adapter<RioViewBase?>(RioViewBase::class.java, emptySet(), "viewBase")

    private val contentEntityAdapter: JsonAdapter<RioContentEntity?> =
        moshi.adapter<RioContentEntity?>(RioContentEntity::class.java, emptySet(), "contentEntity")

    /**
     * List<String> is erased at runtime, so Types.newParameterizedType spells out the String
     * element type to get an adapter for a list of strings.
     */
    private val componentsAvailableAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "componentsAvailable")

    /**
     * This method adds no required-field check, so a missing key just leaves its field null. A
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ClickstreamViewData {
        var viewBase: RioViewBase? = null
        var contentEntity: RioContentEntity? = null
        var componentsAvailable: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> viewBase = viewBaseAdapter.fromJson(reader)
                1 -> contentEntity = contentEntityAdapter.fromJson(reader)
                2 -> componentsAvailable = componentsAvailableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown key: skip both the name and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClickstreamViewData(viewBase, contentEntity, componentsAvailable)
    }

    override fun toJson(writer: JsonWriter, data: ClickstreamViewData?) {
        if (data == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("view_base")
        viewBaseAdapter.toJson(writer, data.viewBase)
        writer.name("content")
        contentEntityAdapter.toJson(writer, data.contentEntity)
        writer.name("components_available")
        componentsAvailableAdapter.toJson(writer, data.componentsAvailable)
        writer.endObject()
    }

    /**
     * The capacity is 41: 21 for "GeneratedJsonAdapter(", 19 for the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ClickstreamViewData").append(')')
    }
}
