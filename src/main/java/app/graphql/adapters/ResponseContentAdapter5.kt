/*
 * Converts MobileAndroidSearchQuery.DecksSection, whose only field responseContent is a nested
 * object handled by SearchResultAdapter3, to and from JSON.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResponseContentAdapter5 : Adapter<MobileAndroidSearchQuery.DecksSection> {
    val FIELD_NAMES = listOf("responseContent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidSearchQuery.DecksSection {
        var responseContent: MobileAndroidSearchQuery.DecksResponse? = null
        // Repeats while the next selected name is index 0; obj(false) streams the nested object
        // and nullable() lets a JSON null or an absent field leave responseContent null, so
        // DecksSection is built either way.
        while (reader.selectName(FIELD_NAMES) == 0) {
            responseContent = SearchResultAdapter3.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }
        
        return MobileAndroidSearchQuery.DecksSection(
            responseContent = responseContent
        )
    }

    /**
     * Writes the field even when it is null, using the same wrapper chain as fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidSearchQuery.DecksSection) {
        writer.name("responseContent")
        SearchResultAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, value.responseContent)
    }
}
