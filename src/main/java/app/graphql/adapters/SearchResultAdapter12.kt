package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery.CappDoc
import app.graphql.mobile.MobileAndroidSearchQuery.OnSearchCapp
import l8.b_2
import l8.d_2
import l8.m_2
import l8.q_2
import p8.f_2
import p8.g_2

object SearchResultAdapter12 : b_2<CappDoc> {
  /**
   * Only __typename is matched by name; the SearchCapp fields are handled by QuestionSetAdapter.
   */
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): CappDoc {
    var __typename: String? = null
    var _onSearchCapp: OnSearchCapp? = null
    while (true) {
      when (reader.I0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without __typename the type test below cannot run, so this throws IllegalStateException
    // instead.
    check(__typename != null) {
      "__typename was not found"
    }
    // The SearchCapp fields are read from the same object once the type matches
    if (m_2.a(m_2.c("SearchCapp"), customScalarAdapters.b.b(), __typename, customScalarAdapters.b)) {
      reader.h()
      _onSearchCapp = QuestionSetAdapter.read(reader, customScalarAdapters)
    }
    // onSearchCapp stays null when the type test fails.
    return CappDoc(
      __typename = __typename,
      onSearchCapp = _onSearchCapp
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CappDoc) {
    writer.c0("__typename")
    d_2.a.toJson(writer, customScalarAdapters, value.__typename)
    // SearchCapp fields are written after __typename, and only when onSearchCapp is set.
    value.onSearchCapp?.let { QuestionSetAdapter.write(writer, customScalarAdapters, it)
        }
  }
}
