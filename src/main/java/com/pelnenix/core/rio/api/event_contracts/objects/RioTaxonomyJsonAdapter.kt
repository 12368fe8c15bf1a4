/*
 * Reads and writes RioTaxonomy as a JSON object with one required key, courses, whose array goes
 * through a delegate adapter for List<RioCourse>. Unknown keys are skipped. Because the property
 * has no default, the object is always built with its plain constructor.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RioTaxonomyJsonAdapter(moshi: Moshi) : JsonAdapter<RioTaxonomy>() {
    private val options: JsonReader.Options = JsonReader.Options.of("courses")

    /**
     * The declared type is non-nullable, but the delegate can still return null for JSON null, so
     * fromJson checks that itself.
     */
    private val coursesAdapter: JsonAdapter<List<RioCourse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RioCourse::class.java),
            emptySet(), "courses")

    override fun toString(): String {
        return "GeneratedJsonAdapter(RioTaxonomy)"
    }

    override fun fromJson(reader: JsonReader): RioTaxonomy {
        var courses: List<RioCourse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    courses = this@RioTaxonomyJsonAdapter.coursesAdapter.fromJson(reader)
                    // A courses key given as JSON null fails at once with unexpectedNull, which
                    // names both the property and the JSON key.
                    if (courses == null) {
                        throw Util.unexpectedNull("courses", "courses", reader)
                    }
                }
            }
        }
        reader.endObject()
        // courses is null here only if the key never appeared, which is reported as
        // missingProperty; so {} fails while {"courses": []} yields an empty list.
        return if (courses != null) {
            RioTaxonomy(courses)
        } else {
            throw Util.missingProperty("courses", "courses", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RioTaxonomy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("courses")
            this.coursesAdapter.toJson(writer, value_.courses)
            writer.endObject()
            return
        }
    }

}
