/*
 * Writes a list of RioExperiment as a JSON array, skipping null elements, and returns null when
 * reading.
 */
package json.adapters

import com.pelnenix.core.rio.api.event_contracts.objects.RioExperiment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RioExperimentListAdapter(val moshi: Moshi) : JsonAdapter<List<RioExperiment>>() {
    override fun fromJson(reader: JsonReader): List<RioExperiment>? {
        return null
    }

    override fun toJson(writer: JsonWriter, value: List<RioExperiment>?) {
        if (value == null || value.isEmpty()) {
            writer.nullValue()
            return
        }

        writer.beginArray()
        val adapter = moshi.adapter<RioExperiment>(RioExperiment::class.java)
        // Nulls are dropped after the emptiness check: [a, null, b] writes two items, while [null]
        // passes the check and writes [].
        for (v in value.filterNotNull()) {
            adapter.toJson(writer, v)
        }
        writer.endArray()
    }
}
