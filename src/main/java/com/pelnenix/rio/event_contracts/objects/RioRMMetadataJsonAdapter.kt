/*
 * Reads and writes RioRMMetadata as a JSON object with nine optional keys. fromJson collects
 * values into locals by options position, skips unknown keys, and builds the object once the
 * object closes. toJson emits all nine keys in the same order, and a null root value throws.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RioRMMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RioRMMetadata>() {

    /**
     * Positions here drive the when branches: "book_type" is 0 and "term_option_selected" is 8.
     * Keep the two lists aligned when adding or moving keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "book_type",
        "tbs_addressable",
        "is_out_of_stock",
        "has_ebook",
        "is_rent_available",
        "is_buy_available",
        "is_free_trial_included",
        "is_tbs_included",
        "term_option_selected"
    )

    private val bookTypeAdapter: JsonAdapter<BookType?> = moshi.adapter(
        BookType::class.java,
        emptySet(),
        "bookType"
    )

    /**
     * This single boxed Boolean adapter reads and writes all seven flag properties, so a JSON null
     * in any of them becomes null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "tbsAddressable"
    )

    private val termOptionSelectedAdapter: JsonAdapter<EbookTermOption?> = moshi.adapter(
        EbookTermOption::class.java,
        emptySet(),
        "termOptionSelected"
    )

    override fun fromJson(reader: JsonReader): RioRMMetadata? {
        var bookType: BookType? = null
        var tbsAddressable: Boolean? = null
        var isOutOfStock: Boolean? = null
        var hasEbook: Boolean? = null
        var isRentAvailable: Boolean? = null
        var isBuyAvailable: Boolean? = null
        var isFreeTrialIncluded: Boolean? = null
        var isTbsIncluded: Boolean? = null
        var termOptionSelected: EbookTermOption? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its variable null, and a duplicate key keeps the last value
            // read.
            when (reader.selectName(options)) {
                0 -> bookType = bookTypeAdapter.fromJson(reader)
                1 -> tbsAddressable = booleanAdapter.fromJson(reader)
                2 -> isOutOfStock = booleanAdapter.fromJson(reader)
                3 -> hasEbook = booleanAdapter.fromJson(reader)
                4 -> isRentAvailable = booleanAdapter.fromJson(reader)
                5 -> isBuyAvailable = booleanAdapter.fromJson(reader)
                6 -> isFreeTrialIncluded = booleanAdapter.fromJson(reader)
                7 -> isTbsIncluded = booleanAdapter.fromJson(reader)
                8 -> termOptionSelected = termOptionSelectedAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional and must follow the constructor's parameter order. Seven
        // consecutive ones are Boolean, so swapping two of them would still compile while silently
        // exchanging flags such as isRentAvailable and isBuyAvailable.
        return RioRMMetadata(
            bookType,
            tbsAddressable,
            isOutOfStock,
            hasEbook,
            isRentAvailable,
            isBuyAvailable,
            isFreeTrialIncluded,
            isTbsIncluded,
            termOptionSelected
        )
    }

    override fun toJson(writer: JsonWriter, value: RioRMMetadata?) {
        if (value == null) {
            // Direct callers must pass a non-null value or wrap the adapter with nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are still named. Whether they appear in the output depends on the
        // writer's serializeNulls setting.
        writer.name("book_type")
        bookTypeAdapter.toJson(writer, value.bookType)
        writer.name("tbs_addressable")
        booleanAdapter.toJson(writer, value.tbsAddressable)
        writer.name("is_out_of_stock")
        booleanAdapter.toJson(writer, value.isOutOfStock)
        writer.name("has_ebook")
        booleanAdapter.toJson(writer, value.hasEbook)
        writer.name("is_rent_available")
        booleanAdapter.toJson(writer, value.isRentAvailable)
        writer.name("is_buy_available")
        booleanAdapter.toJson(writer, value.isBuyAvailable)
        writer.name("is_free_trial_included")
        booleanAdapter.toJson(writer, value.isFreeTrialIncluded)
        writer.name("is_tbs_included")
        booleanAdapter.toJson(writer, value.isTbsIncluded)
        writer.name("term_option_selected")
        termOptionSelectedAdapter.toJson(writer, value.termOptionSelected)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RioRMMetadata)"
    }
}
