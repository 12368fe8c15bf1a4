/*
 * Writes a list of RioCourse as a JSON array using a course adapter resolved once at construction,
 * and returns null when reading.
 */
package json.adapters

import com.pelnenix.core.rio.api.event_contracts.objects.RioCourse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RioCourseListAdapter(moshi: Moshi) : JsonAdapter<List<RioCourse>>() {
    val courseAdapter = moshi.adapter<RioCourse>(RioCourse::class.java)

    override fun fromJson(reader: JsonReader): List<RioCourse>? {
        return null
    }

    override fun toJson(writer: JsonWriter, value: List<RioCourse>?) {
        // Null and empty lists both become JSON null, so [] is never emitted.
        if (value == null || value.isEmpty()) {
            writer.nullValue()
            return
        }

        writer.beginArray()
        // Keep null fields of each course, then restore the writer's previous setting
        val defaultMode = writer.getSerializeNulls()
        writer.setSerializeNulls(true)
        for (course in value) {
            courseAdapter.toJson(writer, course)
        }
        // The mode is restored before endArray, so fields written after this array use the
        // caller's setting again.
        writer.setSerializeNulls(defaultMode)
        writer.endArray()
    }
}
