package app.graphql.adapters

import app.graphql.mobile.GetBookmarksTagQuery
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object EdgesAdapter : Adapter<GetBookmarksTagQuery.TagsV3> {
  val RESPONSE_NAMES = listOf<String>("edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetBookmarksTagQuery.TagsV3 {
    var edges: List<GetBookmarksTagQuery.Edge?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
      edges = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(EdgeAdapter,
          false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetBookmarksTagQuery.TagsV3(
      edges = edges
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetBookmarksTagQuery.TagsV3
  ) {
    writer.name("edges")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(EdgeAdapter,
        false)))).toJson(writer, customScalarAdapters, value.edges)
  }
}
