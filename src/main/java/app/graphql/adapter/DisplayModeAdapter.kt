package app.graphql.adapter

import graphql.input.DisplayMode
import l8.Adapter
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object DisplayModeAdapter : Adapter<DisplayMode> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisplayMode {
        // A null string fails the !! check, and an unmatched string maps to UNKNOWN__ instead of
        // throwing.
        val rawValue = reader.nextString()!!
        return DisplayMode.values().firstOrNull { it.rawValue == rawValue } ?: DisplayMode.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisplayMode) {
        writer.value(value.rawValue)
    }
}
