/*
 * Reads and writes a CappDoc search result whose shape depends on its GraphQL __typename. fromJson
 * reads the typename first, and only for SearchCapp lets QuestionSetAdapter fill onSearchCapp.
 * toJson writes the typename and then the fragment fields into the same object.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery.CappDoc
import app.graphql.mobile.MobileAndroidSearchQuery.OnSearchCapp
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchResultAdapter12 : Adapter<CappDoc> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CappDoc {
    var __typename: String? = null
    var _onSearchCapp: OnSearchCapp? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename fails here with IllegalStateException, because the type test below
    // cannot run without it.
    check(__typename != null) {
      "__typename was not found"
    }
    // The SearchCapp fields are read from the same object once the type matches
    if (possibleTypes("SearchCapp").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      // rewind returns to the start of the current object, so the fields already passed over are
      // read again.
      reader.rewind()
      _onSearchCapp = QuestionSetAdapter.fromJson(reader, customScalarAdapters)
    }
    // For any other typename, onSearchCapp stays null and only __typename is kept.
    return CappDoc(
      __typename = __typename,
      onSearchCapp = _onSearchCapp
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CappDoc) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onSearchCapp?.let { QuestionSetAdapter.toJson(writer, customScalarAdapters, it)
        }
  }
}
