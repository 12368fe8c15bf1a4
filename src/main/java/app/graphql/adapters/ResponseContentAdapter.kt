/*
 * Handles the study section of the search query, whose only field, responseContent, may be null.
 * Both directions pass the nested object to SearchResultAdapter4 through obj() and nullable().
 * SummaryAdapter uses this adapter for its study key.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery.StudyResponse
import app.graphql.mobile.MobileAndroidSearchQuery.StudySection
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ResponseContentAdapter : Adapter<StudySection> {
    val RESPONSE_NAMES = listOf("responseContent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StudySection {
        var responseContent: StudyResponse? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nullable() wrapper lets JSON null through without calling
                // SearchResultAdapter4.
                0 -> responseContent = SearchResultAdapter4.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                else -> break@loop
            }
        }

        // responseContent is never forced with !!, so a section whose key is missing or null is
        // built with responseContent = null.
        return StudySection(
            responseContent = responseContent,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StudySection) {
        // A null responseContent is written as JSON null, so the key appears in the output either
        // way.
        writer.name("responseContent")
        SearchResultAdapter4.obj().nullable().toJson(writer, customScalarAdapters,
            value.responseContent)
    }
}
