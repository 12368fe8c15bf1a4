/*
 * Converts NorbeNoQuery.NorbeNoResult to and from JSON: two optional lists of nested entries and a
 * required tracking string. Question entries go through QuestionSortAdapter and deck entries
 * through DeckSortAdapter. Each is wrapped so that the list, each element and each element's
 * object are handled around the field-level adapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.mobile.NorbeNoQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object NorbeNoQuizAdapter : Adapter<NorbeNoQuery.NorbeNoResult> {
    val responseNames = listOf("questions", "decks", "trackingId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NorbeNoQuery.NorbeNoResult {
        var questions: List<NorbeNoQuery.QuestionEntry?>? = null
        var decks: List<NorbeNoQuery.DeckEntry?>? = null
        var trackingId: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // The last nullable() lets the whole list be null, and list() reads a JSON array.
                // The inner nullable() lets any element be null, and obj(false) opens each
                // element's object for QuestionSortAdapter. Decks are read with the same chain.
                0 -> questions = QuestionSortAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> decks = DeckSortAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                2 -> trackingId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only trackingId uses `!!`. questions and decks stay null when their keys are absent.
        return NorbeNoQuery.NorbeNoResult(
            questions = questions,
            decks = decks,
            trackingId = trackingId!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NorbeNoQuery.NorbeNoResult) {
        writer.name("questions")
        QuestionSortAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.questions)
        writer.name("decks")
        DeckSortAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.decks)
        writer.name("trackingId")
        StringAdapter.toJson(writer, customScalarAdapters, value.trackingId)
    }
}
