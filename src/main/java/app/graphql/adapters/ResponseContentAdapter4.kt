/*
 * Reads and writes the CappSection of MobileAndroidSearchQuery, whose single key, responseContent,
 * holds a nested object or null. SearchResultAdapter7 handles that nested object, wrapped by
 * obj(false) for its braces and by nullable() so that a JSON null is kept as null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.mobile.MobileAndroidSearchQuery.CappResponse
import app.graphql.mobile.MobileAndroidSearchQuery.CappSection
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResponseContentAdapter4 : Adapter<CappSection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CappSection {
        var responseContent: CappResponse? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> responseContent = SearchResultAdapter7.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // There is no !! here: if responseContent is absent, CappSection is built with null rather
        // than failing.
        return CappSection(
            responseContent = responseContent
        )
    }

    /**
     * Writes responseContent even when it is null, as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CappSection) {
        writer.name("responseContent")
        SearchResultAdapter7.obj(false).nullable().toJson(writer, customScalarAdapters, value.responseContent)
    }

    val FIELD_NAMES: List<String> = listOf("responseContent")
}
