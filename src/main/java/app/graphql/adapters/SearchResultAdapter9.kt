/*
 * Reads the polymorphic StudyDoc of MobileAndroidSearchQuery. It first finds __typename, then
 * fills one fragment per matching type condition using SearchResultAdapter2 or BookProblemAdapter.
 * The result keeps the typename plus one nullable field per fragment, left null where the type did
 * not match.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchResultAdapter9: Adapter<MobileAndroidSearchQuery.StudyDoc> {

    val RESPONSE_KEYS = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MobileAndroidSearchQuery.StudyDoc {

        var typename: String? = null

        // This first pass looks only for "__typename"; any other result from selectName ends the
        // loop.
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // check throws IllegalStateException with this message when no __typename was read, since
        // the fragment decisions below need it.
        check(typename != null) { "__typename was not found" }

        // Each matching fragment rewinds the reader and parses the same object again
        var onSearchQna: MobileAndroidSearchQuery.OnSearchQna? = null
        // evaluate is true when typename is "SearchQna". A typename of "SearchTbsProblem", for
        // example, leaves onSearchQna null and fills onSearchTbsProblem instead.
        if (possibleTypes("SearchQna").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            // rewind() returns to the start of the current object, so the reader passed in must
            // support rewinding.
            reader.rewind()
            onSearchQna = SearchResultAdapter2.fromJson(reader, customScalarAdapters)
        }

        var onSearchTbsProblem: MobileAndroidSearchQuery.OnSearchTbsProblem? = null
        if (possibleTypes("SearchTbsProblem").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onSearchTbsProblem = BookProblemAdapter.fromJson(reader, customScalarAdapters)
        }

        return MobileAndroidSearchQuery.StudyDoc(
            __typename = typename,
            onSearchQna = onSearchQna,
            onSearchTbsProblem = onSearchTbsProblem
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MobileAndroidSearchQuery.StudyDoc
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment fields are written without a name of their own, so their keys merge into the
        // same JSON object right after __typename.
        value.onSearchQna?.let { SearchResultAdapter2.toJson(writer, customScalarAdapters, it) }
        value.onSearchTbsProblem?.let { BookProblemAdapter.toJson(writer, customScalarAdapters, it) }

    }
}
