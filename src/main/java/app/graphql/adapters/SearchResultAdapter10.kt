package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery.OnSearchTextbook
import app.graphql.mobile.MobileAndroidSearchQuery.TextbookDoc
import l8.b_2
import l8.d_2
import l8.m_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * Only the "SearchTextbook" fragment is mapped. Any other typename gives a TextbookDoc whose
 * onSearchTextbook is null.
 */
object SearchResultAdapter10 : b_2<TextbookDoc> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(jsonReader: f_2, customScalarAdapters: q_2): TextbookDoc {
    var _onSearchTextbook: OnSearchTextbook? = null
    var __typename: String? = null

    while (true) {
      when (jsonReader.I0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.fromJson(jsonReader, customScalarAdapters) as String
        else -> break
      }
    }

    // This fails early without a typename, because the fragment choice below depends on it.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    val adapterContext = customScalarAdapters.b

    // The textbook fragment re-reads the object from its start when the typename matches
    if (m_2.a(m_2.c("SearchTextbook"), adapterContext.b(), __typename, adapterContext)) {
      jsonReader.h()
      _onSearchTextbook = BookAdapter.readBook(jsonReader, customScalarAdapters)
    }

    return TextbookDoc(
      __typename = __typename,
      onSearchTextbook = _onSearchTextbook,
    )
  }

  override fun toJson(jsonWriter: g_2, customScalarAdapters: q_2, value: TextbookDoc) {
    jsonWriter.c0("__typename")
    d_2.a.toJson(jsonWriter, customScalarAdapters, value.__typename)
    // BookAdapter writes the fragment's keys directly after "__typename" in the same object.
    val _onSearchTextbook = value.onSearchTextbook
    if (_onSearchTextbook != null) {
      BookAdapter.writeBook(jsonWriter, customScalarAdapters,
          _onSearchTextbook)
    }
  }
}
