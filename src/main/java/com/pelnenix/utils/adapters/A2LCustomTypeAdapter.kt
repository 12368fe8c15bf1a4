package com.pelnenix.utils.adapters

import l8.b_2
import l8.d_2
import l8.q_2
import org.json.JSONObject
import p8.f_2
import p8.g_2

class A2LCustomTypeAdapter : b_2<JSONObject> {

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): JSONObject {
        // The cast throws if the decoded value is not a map, so only object-shaped scalars are
        // accepted.
        val decoded = d_2.g.fromJson(reader, customScalarAdapters) as Map<*, *>
        return JSONObject(decoded)
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: JSONObject) {
        p8.b_2.a(writer, value.convert())
    }
}
