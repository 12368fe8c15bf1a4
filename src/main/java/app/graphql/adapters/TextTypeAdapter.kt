/*
 * Converts MobileAndroidQuestionByUuidQuery.TypedContent, a text string paired with a BodyType, to
 * and from JSON. Reading decodes type through TextTypeEnumAdapter, while writing emits the enum's
 * rawValue string directly.
 */
package app.graphql.adapters

import app.graphql.adapter.TextTypeEnumAdapter
import graphql.input.BodyType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TextTypeAdapter : Adapter<MobileAndroidQuestionByUuidQuery.TypedContent> {
    val responseNames = listOf("text", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidQuestionByUuidQuery.TypedContent {
        var text: String? = null
        var type: BodyType? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // 0 reads text and 1 reads type. Any other selectName result ends the loop.
                0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = TextTypeEnumAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both text and type are required. If either is missing, `!!` throws NullPointerException.
        return MobileAndroidQuestionByUuidQuery.TypedContent(
            text = text!!,
            type = type!!,
        )
    }

    /**
     * Writes text and then type, matching responseNames order, without opening or closing the
     * enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidQuestionByUuidQuery.TypedContent) {
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("type")
        writer.value(value.type.rawValue)
    }
}
