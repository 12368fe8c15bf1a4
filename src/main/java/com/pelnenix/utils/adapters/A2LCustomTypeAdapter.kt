/*
 * Maps a GraphQL custom scalar to an org.json JSONObject: AnyAdapter decodes incoming JSON into a
 * map that is then wrapped, and outgoing objects are flattened by convert so writeAny can emit
 * them.
 */
package com.pelnenix.utils.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import org.json.JSONObject
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.writeAny

class A2LCustomTypeAdapter : Adapter<JSONObject> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JSONObject {
        // A null or non-object scalar, such as an array or a string, fails this cast.
        val decoded = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<*, *>
        return JSONObject(decoded)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JSONObject) {
        writer.writeAny(value.convert())
    }
}
