/*
 * Reads a GraphQL custom scalar into a JSONObject the same way as A2LCustomTypeAdapter, but writes
 * it back as one string from JSONObjectInstrumentation.toString instead of as a nested JSON
 * object.
 */
package com.pelnenix.utils.adapters

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import org.json.JSONObject
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Instrumented
class JsonCustomTypeAdapter : Adapter<JSONObject> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JSONObject {
        val decoded = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<*, *>
        return JSONObject(decoded)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JSONObject) {
        val fixedJson = JSONObjectInstrumentation.toString(value)
        // The object therefore goes on the wire as an escaped string literal, not as a nested
        // structure.
        writer.value(fixedJson)
    }
}
