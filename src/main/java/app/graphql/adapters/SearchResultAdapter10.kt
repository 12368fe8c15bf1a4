/*
 * Reads and writes a search result that may be a textbook, chosen by its __typename. fromJson
 * first scans for __typename and throws if it is absent. Only when the SearchTextbook type
 * condition holds does it rewind the reader and hand the whole object to BookAdapter.readBook.
 * toJson writes __typename and then, for a non-null textbook fragment only, lets
 * BookAdapter.writeBook add its fields.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery.OnSearchTextbook
import app.graphql.mobile.MobileAndroidSearchQuery.TextbookDoc
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchResultAdapter10 : Adapter<TextbookDoc> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextbookDoc {
    var _onSearchTextbook: OnSearchTextbook? = null
    var __typename: String? = null

    while (true) {
      when (jsonReader.selectName(RESPONSE_NAMES)) {
        // Only __typename is in RESPONSE_NAMES, so any other result ends this scan and leaves the
        // remaining fields for the fragment read after the rewind.
        0 -> __typename = StringAdapter.fromJson(jsonReader, customScalarAdapters) as String
        else -> break
      }
    }

    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    val adapterContext = customScalarAdapters.adapterContext

    // The textbook fragment re-reads the object from its start when the typename matches
    if (possibleTypes("SearchTextbook").evaluate(adapterContext.variables(), __typename, adapterContext, null)) {
      jsonReader.rewind()
      _onSearchTextbook = BookAdapter.readBook(jsonReader, customScalarAdapters)
    }

    // For any other typename, onSearchTextbook stays null while __typename is still kept.
    return TextbookDoc(
      __typename = __typename,
      onSearchTextbook = _onSearchTextbook,
    )
  }

  override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextbookDoc) {
    jsonWriter.name("__typename")
    StringAdapter.toJson(jsonWriter, customScalarAdapters, value.__typename)
    val _onSearchTextbook = value.onSearchTextbook
    if (_onSearchTextbook != null) {
      BookAdapter.writeBook(jsonWriter, customScalarAdapters,
          _onSearchTextbook)
    }
  }
}
