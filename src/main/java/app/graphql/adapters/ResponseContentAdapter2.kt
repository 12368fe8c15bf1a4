/*
 * Converts the textbooks section of the search query, which only wraps an optional textbooks
 * response, by delegating that response to SearchResultAdapter5. The obj(false) wrapper opens and
 * closes the nested JSON object, and nullable() maps a JSON null to a null responseContent in both
 * directions.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResponseContentAdapter2: Adapter<MobileAndroidSearchQuery.TextbooksSection> {
    val fieldNames = listOf("responseContent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidSearchQuery.TextbooksSection {
        // This stays null when responseContent is absent or null in the JSON, and the section is
        // still built around it.
        var responseContent: MobileAndroidSearchQuery.TextbooksResponse? = null

        while(true) {
            when(reader.selectName(fieldNames)) {
                0 -> responseContent = SearchResultAdapter5.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MobileAndroidSearchQuery.TextbooksSection(
                responseContent = responseContent
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidSearchQuery.TextbooksSection) {
        writer.name("responseContent")
        SearchResultAdapter5.obj(false).nullable().toJson(writer, customScalarAdapters,
                value.responseContent
        )
    }
}
