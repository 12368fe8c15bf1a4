/*
 * Converts between JSON objects and BuyBackDialogConfig for Moshi, using three adapters looked up
 * once from the given Moshi instance. fromJson reads the object in a single pass. It matches each
 * key by its index in a fixed name table, holds each value in a nullable local, and builds the
 * config only after the object is closed, so every key must appear with a non-null value. toJson
 * writes all six keys in a fixed order.
 */
package com.pelnenix.data

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BuyBackDialogConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BuyBackDialogConfig>() {

    /**
     * selectName returns these positions, so their order must match the when branches 0 to 5 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enabled",
        "excludedDays",
        "repeat",
        "dateFormat",
        "dateFrom",
        "dateTo"
    )

    /**
     * The primitive boolean type is requested, and emptySet() asks for the adapter with no JSON
     * qualifier annotations.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "enabled"
    )

    /**
     * Types.newParameterizedType rebuilds List<String> at runtime, because the generic argument is
     * erased from List::class.java.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "excludedDays"
    )

    /**
     * One string adapter serves repeat, dateFormat, dateFrom and dateTo, even though it is looked
     * up under the name repeat.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "repeat"
    )


    override fun fromJson(reader: JsonReader): BuyBackDialogConfig {
        reader.beginObject()

        var enabled: Boolean? = null
        var excludedDays: List<String>? = null
        var repeat: String? = null
        var dateFormat: String? = null
        var dateFrom: String? = null
        var dateTo: String? = null

        // Keys may come in any order, and duplicates are not rejected: a later value overwrites
        // the earlier one in its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so it must be skipped before
                    // its value; for example, "extra": [1, 2] is passed over whole.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a required key fails here, with the key named,
                    // instead of later as a missing property.
                    enabled = booleanAdapter.fromJson(reader)
                    if (enabled == null) throw Util.unexpectedNull(
                        "enabled", "enabled", reader
                    )
                }

                1 -> {
                    excludedDays = listOfStringAdapter.fromJson(reader)
                    if (excludedDays == null) throw Util.unexpectedNull(
                        "excludedDays", "excludedDays", reader
                    )
                }

                2 -> {
                    repeat = stringAdapter.fromJson(reader)
                    if (repeat == null) throw Util.unexpectedNull(
                        "repeat", "repeat", reader
                    )
                }

                3 -> {
                    dateFormat = stringAdapter.fromJson(reader)
                    if (dateFormat == null) throw Util.unexpectedNull(
                        "dateFormat", "dateFormat", reader
                    )
                }

                4 -> {
                    dateFrom = stringAdapter.fromJson(reader)
                    if (dateFrom == null) throw Util.unexpectedNull(
                        "dateFrom", "dateFrom", reader
                    )
                }

                5 -> {
                    dateTo = stringAdapter.fromJson(reader)
                    if (dateTo == null) throw Util.unexpectedNull(
                        "dateTo", "dateTo", reader
                    )
                }


            }
        }

        // endObject runs before the checks below, so missing keys are reported only once the whole
        // object has been read.
        reader.endObject()

        // A local that is still null means its key never appeared; for example, an object holding
        // every key except dateTo throws missingProperty for dateTo.
        val result = BuyBackDialogConfig(
            enabled = enabled ?: throw Util.missingProperty(
                "enabled",
                "enabled",
                reader
            ),
            excludedDays = excludedDays ?: throw Util.missingProperty(
                "excludedDays",
                "excludedDays",
                reader
            ),
            repeat = repeat ?: throw Util.missingProperty(
                "repeat",
                "repeat",
                reader
            ),
            dateFormat = dateFormat ?: throw Util.missingProperty(
                "dateFormat",
                "dateFormat",
                reader
            ),
            dateFrom = dateFrom ?: throw Util.missingProperty(
                "dateFrom",
                "dateFrom",
                reader
            ),
            dateTo = dateTo ?: throw Util.missingProperty(
                "dateTo",
                "dateTo",
                reader
            )
        )

        return result
    }

    /**
     * A null config is refused; callers that need null output must use the nullSafe() wrapper
     * named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: BuyBackDialogConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)

        writer.name("excludedDays")
        listOfStringAdapter.toJson(writer, value_.excludedDays)

        writer.name("repeat")
        stringAdapter.toJson(writer, value_.repeat)

        writer.name("dateFormat")
        stringAdapter.toJson(writer, value_.dateFormat)

        writer.name("dateFrom")
        stringAdapter.toJson(writer, value_.dateFrom)

        writer.name("dateTo")
        stringAdapter.toJson(writer, value_.dateTo)

        writer.endObject()
    }

    /**
     * The capacity 41 is the exact length of GeneratedJsonAdapter(BuyBackDialogConfig): 21 + 19 +
     * 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("BuyBackDialogConfig")
        append(')')
    }
}
