/*
 * Converts BooksPromoDialogConfig to and from a JSON object with six required keys. fromJson walks
 * the object once, storing each recognized value in a nullable local, then builds the config only
 * after every key has been seen; toJson writes all six keys in declaration order. Three shared
 * adapters cover the boolean, the string list and the four string fields.
 */
package com.pelnenix.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BooksPromoDialogConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BooksPromoDialogConfig>() {

    /**
     * Positions 0 to 5 here are the numbers the when in fromJson matches, so adding or reordering
     * keys must update both places.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "enabled", "excludedDays", "repeat", "dateFormat", "dateFrom", "dateTo"
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "enabled"
    )

    /**
     * Built from a parameterized type because List::class.java alone would lose the String element
     * type Moshi needs.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "excludedDays"
    )

    /**
     * Shared by repeat, dateFormat, dateFrom and dateTo.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "repeat"
    )


    override fun fromJson(reader: JsonReader): BooksPromoDialogConfig {
        reader.beginObject()
        var enabled: Boolean? = null
        var excludedDays: List<String>? = null
        var repeat: String? = null
        var dateFormat: String? = null
        var dateFrom: String? = null
        var dateTo: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "enabled", "enabled", reader
                )

                // An empty array gives an empty list and is accepted, but "excludedDays": null
                // throws unexpectedNull.
                1 -> excludedDays = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "excludedDays", "excludedDays", reader
                )

                2 -> repeat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "repeat", "repeat", reader
                )

                3 -> dateFormat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dateFormat", "dateFormat", reader
                )

                4 -> dateFrom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dateFrom", "dateFrom", reader
                )

                5 -> dateTo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dateTo", "dateTo", reader
                )

                -1 -> {
                    // Unknown keys are skipped with their full value, so extra fields sent
                    // alongside these six are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any key never seen throws missingProperty; e.g. an object with all keys but dateTo reads
        // five values, then fails at dateTo.
        return BooksPromoDialogConfig(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            excludedDays = excludedDays
                ?: throw Util.missingProperty("excludedDays", "excludedDays", reader),
            repeat = repeat ?: throw Util.missingProperty("repeat", "repeat", reader),
            dateFormat = dateFormat
                ?: throw Util.missingProperty("dateFormat", "dateFormat", reader),
            dateFrom = dateFrom ?: throw Util.missingProperty("dateFrom", "dateFrom", reader),
            dateTo = dateTo ?: throw Util.missingProperty("dateTo", "dateTo", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: BooksPromoDialogConfig?) {
        // Null configs are rejected; wrapping this adapter with nullSafe() writes JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("excludedDays")
        // The list goes through the same parameterized adapter, so it is written as a JSON array
        // of strings.
        listOfStringAdapter.toJson(writer, value.excludedDays)
        writer.name("repeat")
        stringAdapter.toJson(writer, value.repeat)
        writer.name("dateFormat")
        stringAdapter.toJson(writer, value.dateFormat)
        writer.name("dateFrom")
        stringAdapter.toJson(writer, value.dateFrom)
        writer.name("dateTo")
        stringAdapter.toJson(writer, value.dateTo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BooksPromoDialogConfig)"
}
