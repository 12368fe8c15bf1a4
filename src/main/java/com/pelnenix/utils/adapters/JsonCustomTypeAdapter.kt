package com.pelnenix.utils.adapters

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import l8.b_2
import l8.d_2
import l8.q_2
import org.json.JSONObject
import p8.f_2
import p8.g_2

@Instrumented
class JsonCustomTypeAdapter : b_2<JSONObject> {

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): JSONObject {
        val decoded = d_2.g.fromJson(reader, customScalarAdapters) as Map<*, *>
        return JSONObject(decoded)
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: JSONObject) {
        // The writer gets the serialized JSON text as one value, not the map and list form that
        // convert() builds.
        val fixedJson = JSONObjectInstrumentation.toString(value)
        writer.p0(fixedJson)
    }
}
