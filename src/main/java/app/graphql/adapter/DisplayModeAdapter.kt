/*
 * Converts DisplayMode to its rawValue string for output and, on input, picks the entry whose
 * rawValue equals the string read.
 */
package app.graphql.adapter

import graphql.input.DisplayMode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DisplayModeAdapter : Adapter<DisplayMode> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisplayMode {
        val rawValue = reader.nextString()!!
        // A string that matches no entry yields UNKNOWN__, and a null string throws at the !! on
        // the previous line.
        return DisplayMode.values().firstOrNull { it.rawValue == rawValue } ?: DisplayMode.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisplayMode) {
        writer.value(value.rawValue)
    }
}
