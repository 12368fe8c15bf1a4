/*
 * Reads and writes Library as a JSON object holding two arrays, and hands each array to a Moshi
 * list adapter built for its element type. fromJson fills locals as keys arrive in any order, so a
 * repeated key keeps its last value, and it validates both locals after endObject. toJson always
 * writes free_items before premium_items.
 */
package com.pelnenix.feature.examplelibrary.helpers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LibraryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Library>() {
    private val options: JsonReader.Options = JsonReader.Options.of("free_items", "premium_items")

    /**
     * The parameterized List<FreeItem> type lets Moshi pick a collection adapter that reads each
     * element with FreeItem's adapter.
     */
    private val freeItemsAdapter: JsonAdapter<List<FreeItem>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        FreeItem::class.java), emptySet(), "free_items")

    private val premiumItemsAdapter: JsonAdapter<List<PremiumItem>> = moshi.adapter(Types
        .newParameterizedType(List::class.java, PremiumItem::class.java), emptySet(), "premium_items")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Library").append(')')
    }

    override fun fromJson(reader: JsonReader): Library {
        var free_items: List<FreeItem>? = null
        var premium_items: List<PremiumItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, 0 or 1, or -1 when the name is
            // neither of them.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    free_items = freeItemsAdapter.fromJson(reader)
                    // A JSON null array is rejected here, while an empty array [] is accepted as
                    // an empty list.
                    if (free_items == null) {
                        throw Util.unexpectedNull("free_items", "free_items",
                            reader)
                    }
                }
                1 -> {
                    premium_items = premiumItemsAdapter.fromJson(reader)
                    if (premium_items == null) {
                        throw Util.unexpectedNull("premium_items", "premium_items",
                            reader)
                    }
                }
            }
        }
        reader.endObject()
        // The missing-key checks run in field order, so an object lacking both keys reports
        // free_items.
        if (free_items == null) {
            throw Util.missingProperty("free_items", "free_items", reader)
        }
        if (premium_items == null) {
            throw Util.missingProperty("premium_items", "premium_items", reader)
        }
        return Library(
            free_items,
            premium_items
        )
    }

    override fun toJson(writer: JsonWriter, value_: Library?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("free_items")
        freeItemsAdapter.toJson(writer, value_.free_items)
        writer.name("premium_items")
        premiumItemsAdapter.toJson(writer, value_.premium_items)
        writer.endObject()
    }
}
