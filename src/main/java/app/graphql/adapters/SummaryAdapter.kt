/*
 * Reads and writes the search result of the search query, which is split into five optional
 * sections. Each section key maps to its own adapter, wrapped in obj() for the nested object and
 * in nullable() so a JSON null section becomes null. No section is required, so an object with
 * none of the keys still yields a SearchResult with every section null. toJson writes all five
 * keys in list order, with null for empty sections.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery.CappSection
import app.graphql.mobile.MobileAndroidSearchQuery.DecksSection
import app.graphql.mobile.MobileAndroidSearchQuery.SearchResult
import app.graphql.mobile.MobileAndroidSearchQuery.StudySection
import app.graphql.mobile.MobileAndroidSearchQuery.TextbooksSection
import app.graphql.mobile.MobileAndroidSearchQuery.VideosSection
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SummaryAdapter : Adapter<SearchResult> {
    /**
     * The index mapping is capp 0, decks 1, study 2, textbooks 3, videos 4. The numeric suffixes
     * of the section adapters do not follow this order: capp uses ResponseContentAdapter4, while
     * study uses ResponseContentAdapter.
     */
    val RESPONSE_NAMES = listOf("capp", "decks", "study", "textbooks", "videos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchResult {
        var capp: CappSection? = null
        var decks: DecksSection? = null
        var study: StudySection? = null
        var textbooks: TextbooksSection? = null
        var videos: VideosSection? = null
        // An index outside 0..4 stops reading, and sections seen before that keep their values. A
        // repeated key replaces the earlier section.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> capp = ResponseContentAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> decks = ResponseContentAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> study = ResponseContentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> textbooks = ResponseContentAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> videos = ResponseContentAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // There is no !! here, so a missing section is simply null and each section of the result
        // has to be null-checked before use.
        return SearchResult(capp = capp, decks = decks, study = study, textbooks = textbooks, videos = videos)
    }

    /**
     * Each key is written even when its section is null, so the output always has all five names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchResult) {
        writer.name("capp")
        ResponseContentAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.capp)
        writer.name("decks")
        ResponseContentAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.decks)
        writer.name("study")
        ResponseContentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.study)
        writer.name("textbooks")
        ResponseContentAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.textbooks)
        writer.name("videos")
        ResponseContentAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.videos)
    }
}
