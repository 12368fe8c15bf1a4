package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery

object ResponseContentAdapter3 : l8.b_2<MobileAndroidSearchQuery.VideosSection> {
  val fieldNames = listOf("responseContent")

  override fun fromJson(reader: p8.f_2, customScalarAdapters: l8.q_2): MobileAndroidSearchQuery.VideosSection {
    // responseContent stays null when the field is absent. fromJson and toJson use the same chain
    // around SearchResultAdapter6, so change them together.
    var responseContent: MobileAndroidSearchQuery.VideosResponse? = null
    while (true) {
      when (reader.I0(fieldNames)) {
        0 -> responseContent =
          l8.d_2.b(l8.d_2.c(SearchResultAdapter6, false)).fromJson(reader, customScalarAdapters)

        else -> {
          break
        }
      }
    }

    return MobileAndroidSearchQuery.VideosSection(
      responseContent =responseContent
    )
  }

  override fun toJson(
    writer: p8.g_2,
    customScalarAdapters: l8.q_2,
    value: MobileAndroidSearchQuery.VideosSection,
  ) {
    writer.c0("responseContent")
    l8.d_2.b(l8.d_2.c(SearchResultAdapter6, false)).toJson(writer, customScalarAdapters, value.responseContent)
  }
}
