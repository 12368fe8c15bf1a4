/*
 * Converts RioTaxonomy to and from a JSON object whose only known key, courses, holds an array
 * decoded element by element through the RioCourse adapter that Moshi supplies. Other keys are
 * skipped on read and never written.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RioTaxonomyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RioTaxonomy>() {

    private val options: JsonReader.Options = JsonReader.Options.of("courses")

    private val listOfRioCourseAdapter: JsonAdapter<List<RioCourse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RioCourse::class.java),
        emptySet(), "courses")

    override fun fromJson(reader: JsonReader): RioTaxonomy {
        var courses: List<RioCourse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once with unexpectedNull, while an absent key is
                // caught only after the loop with missingProperty; an empty array passes both
                // checks.
                0 -> courses = listOfRioCourseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("courses", "courses", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RioTaxonomy(
            courses = courses ?: throw Util.missingProperty("courses", "courses", reader)
        )
    }

    /**
     * Writes exactly one key, courses, which is never null because the data class declares it
     * non-nullable.
     */
    override fun toJson(writer: JsonWriter, value: RioTaxonomy?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("courses")
        listOfRioCourseAdapter.toJson(writer, value.courses)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RioTaxonomy)"
}
