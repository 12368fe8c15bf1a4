package app.graphql.adapters

import app.graphql.mobile.SaveBookmarksMutation

object CreateContentTagAdapter : l8.b_2<SaveBookmarksMutation.SaveBookmarksData> {
  val fieldNames = listOf("createContentTagV2")

  override fun fromJson(reader: p8.f_2, customScalarAdapters: l8.q_2): SaveBookmarksMutation.SaveBookmarksData {
    var contentTagV2: String? = null
    while (true) {
      when (reader.I0(fieldNames)) {
        0 -> contentTagV2 = l8.d_2.a.fromJson(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }

    // createContentTagV2 is required: if the field never appeared, `!!` throws
    // NullPointerException instead of returning data with a missing value.
    return SaveBookmarksMutation.SaveBookmarksData(
      createContentTagV2 = contentTagV2!!,
    )
  }

  override fun toJson(
    writer: p8.g_2,
    customScalarAdapters: l8.q_2,
    value: SaveBookmarksMutation.SaveBookmarksData,
  ) {
    writer.c0("createContentTagV2")
    l8.d_2.a.toJson(writer, customScalarAdapters, value.createContentTagV2)
  }
}
