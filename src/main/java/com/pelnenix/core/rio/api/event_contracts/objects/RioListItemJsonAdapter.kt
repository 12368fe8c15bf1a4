/*
 * Reads and writes RioListItem as a JSON object with six snake_case keys. fromJson walks the
 * object once, decoding each known key with either the entity adapter or the shared Int adapter
 * and clearing that key's bit in mask0. When all six keys were seen it uses the primary
 * constructor. Otherwise it uses a defaults constructor, resolved reflectively on first use and
 * cached in constructorRef, that takes the mask to fill in the absent fields. toJson emits the six
 * keys in the same order as options.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class RioListItemJsonAdapter(moshi: Moshi) : JsonAdapter<RioListItem>() {

    /**
     * A key's index here is the branch number in fromJson and decides which bit it clears: index n
     * clears bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "item_entity",
        "item_rank",
        "current_page",
        "items_per_page",
        "total_pages",
        "total_items"
    )

    /**
     * Decoding of the nested entity is delegated to whatever adapter the Moshi instance supplies
     * for RioContentEntity.
     */
    private val itemEntityAdapter: JsonAdapter<RioContentEntity?> =
        moshi.adapter(RioContentEntity::class.java, emptySet(), "itemEntity")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null decodes to a null Int
     * rather than failing; this one adapter serves all five Int fields.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "itemRank")

    @Volatile
    private var constructorRef: Constructor<RioListItem>? = null

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("RioListItem").append(')')
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RioListItem {
        var itemEntity: RioContentEntity? = null
        var itemRank: Int? = null
        var currentPage: Int? = null
        var itemsPerPage: Int? = null
        var totalPages: Int? = null
        var totalItems: Int? = null
        // A cleared bit marks a field that was present; the rest fall back to the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys produce -1; if a key appears twice, the second value overwrites the
            // first.
            when (reader.selectName(options)) {
                 0 -> {
                    itemEntity = itemEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                 1 -> {
                    itemRank = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                 2 -> {
                    currentPage = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                 3 -> {
                    itemsPerPage = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                 4 -> {
                    totalPages = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                 5 -> {
                    totalItems = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                 -1 -> {
                    // Skipping both the name and the whole value lets payloads with extra keys,
                    // even nested ones, still parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared (0xFFFFFFC0), meaning every key was present;
        // with only item_rank and total_items, mask0 is -1 and not 2 and not 0x20, which is -35,
        // so the defaults path runs.
        if (mask0 == -64) {
            return RioListItem(itemEntity, itemRank, currentPage, itemsPerPage, totalPages, totalItems)
        } else {
            // The parameter list must match the defaults constructor exactly: boxed Integer for
            // each Int field, a primitive int for the mask and the marker type; any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException on the first partial read.
            val localConstructor: Constructor<RioListItem> = this.constructorRef
                ?: RioListItem::class.java.getDeclaredConstructor(
                    RioContentEntity::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask goes in after the six field values, and null fills the marker slot; fields
            // whose bits are still set take their declared defaults.
            return localConstructor.newInstance(
                itemEntity,
                itemRank,
                currentPage,
                itemsPerPage,
                totalPages,
                totalItems,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: RioListItem?) {
        if (value == null) {
            // A null RioListItem is refused outright; callers that need JSON null must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether null pairs are kept depends on
        // the writer's serializeNulls flag.
        writer.beginObject()
        writer.name("item_entity")
        itemEntityAdapter.toJson(writer, value.itemEntity)
        writer.name("item_rank")
        integerAdapter.toJson(writer, value.itemRank)
        writer.name("current_page")
        integerAdapter.toJson(writer, value.currentPage)
        writer.name("items_per_page")
        integerAdapter.toJson(writer, value.itemsPerPage)
        writer.name("total_pages")
        integerAdapter.toJson(writer, value.totalPages)
        writer.name("total_items")
        integerAdapter.toJson(writer, value.totalItems)
        writer.endObject()
    }
}
