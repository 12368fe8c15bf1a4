/*
 * Converts between JSON objects and CardsOptions for Moshi, with one primitive int adapter shared
 * across all five keys. fromJson consumes the object in a single pass. It matches keys by index in
 * the options table, holds each value in a nullable local, and builds the result only after the
 * object is closed. toJson writes the five keys in a fixed order. No range check is made anywhere,
 * so zero or negative counts pass through unchanged.
 */
package com.pelnenix.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardsOptionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardsOptions>() {


    /**
     * selectName returns these positions, which must match the when branches 0 to 4 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "numOfCourseItems",
        "numOfInferredCourseItems",
        "numOfTbsItems",
        "numOfQnaItems",
        "numOfRecommendationItems"
    )

    /**
     * Looked up under the name numOfCourseItems but reused for every count.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "numOfCourseItems"
    )


    override fun fromJson(reader: JsonReader): CardsOptions {
        reader.beginObject()

        var numOfCourseItems: Int? = null
        var numOfInferredCourseItems: Int? = null
        var numOfTbsItems: Int? = null
        var numOfQnaItems: Int? = null
        var numOfRecommendationItems: Int? = null

        // Keys may arrive in any order; unknown keys are skipped, and a repeated key keeps its
        // last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so skipName must run before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for any count fails immediately with that key named, for example
                // "numOfTbsItems": null.
                0 -> numOfCourseItems = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "numOfCourseItems", "numOfCourseItems", reader
                    )

                1 -> numOfInferredCourseItems = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "numOfInferredCourseItems", "numOfInferredCourseItems", reader
                    )

                2 -> numOfTbsItems = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "numOfTbsItems", "numOfTbsItems", reader
                    )

                3 -> numOfQnaItems = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "numOfQnaItems", "numOfQnaItems", reader
                    )

                4 -> numOfRecommendationItems = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "numOfRecommendationItems", "numOfRecommendationItems", reader
                    )
            }
        }

        reader.endObject()


        // Each missing key throws missingProperty; with only numOfCourseItems present, the first
        // failure reported is numOfInferredCourseItems, because the arguments are checked in the
        // order written.
        return CardsOptions(
            numOfCourseItems = numOfCourseItems ?: throw Util.missingProperty(
                "numOfCourseItems",
                "numOfCourseItems",
                reader
            ),
            numOfInferredCourseItems = numOfInferredCourseItems ?: throw Util.missingProperty(
                "numOfInferredCourseItems",
                "numOfInferredCourseItems",
                reader
            ),
            numOfTbsItems = numOfTbsItems ?: throw Util.missingProperty(
                "numOfTbsItems",
                "numOfTbsItems",
                reader
            ),
            numOfQnaItems = numOfQnaItems ?: throw Util.missingProperty(
                "numOfQnaItems",
                "numOfQnaItems",
                reader
            ),
            numOfRecommendationItems = numOfRecommendationItems ?: throw Util.missingProperty(
                "numOfRecommendationItems",
                "numOfRecommendationItems",
                reader
            )
        )
    }

    /**
     * Null is refused, so wrap with nullSafe() to write null; the output always carries all five
     * keys.
     */
    override fun toJson(writer: JsonWriter, value_: CardsOptions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("numOfCourseItems")
        intAdapter.toJson(writer, value_.numOfCourseItems)

        writer.name("numOfInferredCourseItems")
        intAdapter.toJson(writer, value_.numOfInferredCourseItems)

        writer.name("numOfTbsItems")
        intAdapter.toJson(writer, value_.numOfTbsItems)

        writer.name("numOfQnaItems")
        intAdapter.toJson(writer, value_.numOfQnaItems)

        writer.name("numOfRecommendationItems")
        intAdapter.toJson(writer, value_.numOfRecommendationItems)

        writer.endObject()
    }

    /**
     * 34 is the exact length of GeneratedJsonAdapter(CardsOptions): 21 + 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("CardsOptions")
        append(')')
    }

}
