package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery.DeckDoc
import app.graphql.mobile.MobileAndroidSearchQuery.OnSearchDeck
import l8.b_2
import l8.d_2
import l8.m_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * onSearchDeck is set only when __typename matches "SearchDeck"; otherwise DeckDoc carries only
 * __typename.
 */
public object SearchResultAdapter8 : b_2<DeckDoc> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      DeckDoc {
    var __typename: String? = null

    while (true) {
      when (reader.I0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing __typename throws IllegalStateException before any fragment is read.
    val __typenameValue = checkNotNull(__typename) {
      "__typename was not found"
    }

    // On a matching type condition, rewind and read the object again as that fragment
    var onSearchDeck: OnSearchDeck? = null

    if (m_2.a(m_2.c("SearchDeck"), customScalarAdapters.b.b(), __typenameValue,
        customScalarAdapters.b)) {
      reader.h()
      onSearchDeck = CardSetAdapter.readCardSet(reader, customScalarAdapters)
    }

    return DeckDoc(
      __typename = __typenameValue,
      onSearchDeck = onSearchDeck
    )
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: DeckDoc,
  ) {
    // The onSearchDeck fields follow __typename and are skipped entirely when it is null.
    writer.c0("__typename")
    d_2.a.toJson(writer, customScalarAdapters, value.__typename)
    value.onSearchDeck?.let { CardSetAdapter.writeCardSet(writer, customScalarAdapters, it) }
  }
}
