package app.schema

import com.apollographql.apollo3.api.CustomScalarType

/** The schema's JSON custom scalar; JsonCustomTypeAdapter reads and writes it as a JSONObject. */
class JSON {
    companion object {
        val type: CustomScalarType = CustomScalarType("JSON", "org.json.JSONObject")
    }
}
