/*
 * Converts RioListItem to and from a JSON object with Moshi. Reading matches each key against a
 * fixed option table and hands the value to one of two delegate adapters, which are resolved once
 * from the Moshi instance. The item is built only after the object closes. Writing emits all six
 * keys in a fixed order. No field is required, so an empty object yields an item with every field
 * null.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RioListItemJsonAdapter(moshi: Moshi) : JsonAdapter<RioListItem>() {
    /**
     * selectName returns a position in this list, so its order must match the when branches in
     * fromJson; reordering one without the other puts values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "item_entity", "item_rank", "current_page", "items_per_page",
        "total_pages", "total_items"
    )

    private val nullableRioContentEntityAdapter: JsonAdapter<RioContentEntity?> =
        moshi.adapter(RioContentEntity::class.java, emptySet(), "itemEntity")

    /**
     * One boxed Int adapter serves all five Int fields; the boxed type lets a JSON null come back
     * as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "itemRank")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("RioListItem").append(')')
    }

    override fun fromJson(reader: JsonReader): RioListItem {
        var itemEntity: RioContentEntity? = null
        var itemRank: Int? = null
        var currentPage: Int? = null
        var itemsPerPage: Int? = null
        var totalPages: Int? = null
        var totalItems: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, an explicit null included; absent keys leave
            // their field null.
            when (reader.selectName(options)) {
                0 -> itemEntity = nullableRioContentEntityAdapter.fromJson(reader)
                1 -> itemRank = nullableIntAdapter.fromJson(reader)
                2 -> currentPage = nullableIntAdapter.fromJson(reader)
                3 -> itemsPerPage = nullableIntAdapter.fromJson(reader)
                4 -> totalPages = nullableIntAdapter.fromJson(reader)
                5 -> totalItems = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RioListItem(itemEntity, itemRank, currentPage, itemsPerPage, totalPages, totalItems)
    }

    override fun toJson(writer: JsonWriter, value: RioListItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_entity")
        nullableRioContentEntityAdapter.toJson(writer, value.itemEntity)
        writer.name("item_rank")
        nullableIntAdapter.toJson(writer, value.itemRank)
        writer.name("current_page")
        nullableIntAdapter.toJson(writer, value.currentPage)
        writer.name("items_per_page")
        nullableIntAdapter.toJson(writer, value.itemsPerPage)
        writer.name("total_pages")
        nullableIntAdapter.toJson(writer, value.totalPages)
        writer.name("total_items")
        nullableIntAdapter.toJson(writer, value.totalItems)
        writer.endObject()
    }
}
