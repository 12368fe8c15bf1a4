/*
 * Converts DeviceAttribute to and from the raw string used in JSON, writing rawValue and reading
 * by matching against each entry's rawValue.
 */
package app.graphql.adapter

import graphql.input.DeviceAttribute
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchScopeAdapter: Adapter<DeviceAttribute> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DeviceAttribute {
        // The !! throws a NullPointerException if the reader returns a null string.
        val rawValue = reader.nextString()!!
        // A string that matches none of the entries falls back to UNKNOWN__ instead of failing.
        return DeviceAttribute.values().firstOrNull { it.rawValue == rawValue } ?: DeviceAttribute.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeviceAttribute
    ) {
        writer.value(value.rawValue)
    }
}
