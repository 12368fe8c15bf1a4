/*
 * Converts a search result that may be a deck to and from DeckDoc. fromJson reads __typename
 * first. Only when that name satisfies the SearchDeck condition does it rewind the reader and let
 * CardSetAdapter read the whole object as the deck fragment. toJson writes __typename and then the
 * fragment's fields into the same object. The reader must support rewinding.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery.DeckDoc
import app.graphql.mobile.MobileAndroidSearchQuery.OnSearchDeck
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SearchResultAdapter8 : Adapter<DeckDoc> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeckDoc {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only __typename is picked up in this pass, and any other result of selectName ends it.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without __typename the type condition cannot be tested, so reading fails with
    // IllegalStateException.
    val __typenameValue = checkNotNull(__typename) {
      "__typename was not found"
    }

    // On a matching type condition, rewind and read the object again as that fragment
    var onSearchDeck: OnSearchDeck? = null

    if (possibleTypes("SearchDeck").evaluate(customScalarAdapters.adapterContext.variables(), __typenameValue,
        customScalarAdapters.adapterContext, null)) {
      // The rewind lets CardSetAdapter see fields that the first pass may have read past.
      reader.rewind()
      onSearchDeck = CardSetAdapter.fromJson(reader, customScalarAdapters)
    }

    // For any other type name, onSearchDeck stays null and the result holds only its __typename.
    return DeckDoc(
      __typename = __typenameValue,
      onSearchDeck = onSearchDeck
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeckDoc,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The deck fields are written flat into the same object after __typename, and only when the
    // fragment is present.
    value.onSearchDeck?.let { CardSetAdapter.toJson(writer, customScalarAdapters, it) }
  }
}
