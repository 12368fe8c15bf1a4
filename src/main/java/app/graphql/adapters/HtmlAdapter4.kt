/*
 * Reads and writes MobileAndroidQuestionByUuidQuery.TableBlock, whose only field is a nullable
 * html string. The parsing sits in read, and fromJson only forwards to it, so parsing changes
 * belong in read.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HtmlAdapter4 : Adapter<MobileAndroidQuestionByUuidQuery.TableBlock> {
    val RESPONSE_NAMES = listOf("html")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidQuestionByUuidQuery.TableBlock {
        var html: String? = null
        while (true) {
            // Only "html" is matched, and the loop ends once no listed field remains. html stays
            // null when it is absent or JSON null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> html = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MobileAndroidQuestionByUuidQuery.TableBlock(html)
    }


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidQuestionByUuidQuery.TableBlock {
        return read(reader = reader, customScalarAdapters = customScalarAdapters)
    }

    /**
     * Writes only the name and value, so the enclosing object must already be open in the writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidQuestionByUuidQuery.TableBlock) {
        writer.name("html")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
}
