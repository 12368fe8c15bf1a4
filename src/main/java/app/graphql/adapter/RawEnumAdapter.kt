package app.graphql.adapter

import graphql.input.MobilePlatform
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RawEnumAdapter : Adapter<MobilePlatform> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobilePlatform {
        // A null from nextString fails this check and throws, instead of falling back to
        // UNKNOWN__.
        val rawValue = reader.nextString()!!
        // Raw values without a matching constant map to UNKNOWN__
        return MobilePlatform.values().find { it.rawValue == rawValue } ?: MobilePlatform.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobilePlatform) {
        // Only rawValue is written, so an unrecognised string read back as UNKNOWN__ is not kept
        // on write.
        writer.value(value.rawValue)
    }
}
