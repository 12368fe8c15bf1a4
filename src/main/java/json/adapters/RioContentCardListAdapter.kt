/*
 * Writes a list of RioContentCard as a JSON array, passing each element through Moshi's
 * RioContentCard adapter, which is looked up once per write.
 */
package json.adapters

import com.pelnenix.core.rio.api.event_contracts.objects.RioContentCard
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RioContentCardListAdapter(val moshi: Moshi) : JsonAdapter<List<RioContentCard>>() {
    override fun fromJson(reader: JsonReader): List<RioContentCard>? {
        return null
    }

    override fun toJson(writer: JsonWriter, value: List<RioContentCard>?) {
        // An empty list is written as null rather than []; a list of two cards yields a
        // two-element array.
        if (value == null || value.isEmpty()) {
            writer.nullValue()
            return
        }

        writer.beginArray()
        val adapter = moshi.adapter<RioContentCard>(RioContentCard::class.java)
        for (v in value) {
            adapter.toJson(writer, v)
        }
        writer.endArray()
    }
}
