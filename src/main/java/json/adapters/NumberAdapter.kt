package json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class NumberAdapter : JsonAdapter<Number>() {
    override fun toJson(writer: JsonWriter, value: Number?) {
        // Float is widened to double, e.g. 0.1f is written as 0.10000000149011612. Null and other
        // Number types reach else and are written by the writer's Number overload.
        when (value) {
            is Double -> writer.value(value.toDouble())
            is Float -> writer.value(value.toDouble())
            is Long -> writer.value(value.toLong())
            is Int -> writer.value(value)
            is Short -> writer.value(value)
            is Byte -> writer.value(value)
            else -> writer.value(value)
        }
    }

    override fun fromJson(reader: JsonReader): Number? {
        return null
    }
}
