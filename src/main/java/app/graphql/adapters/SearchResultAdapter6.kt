package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object SearchResultAdapter6 : Adapter<MobileAndroidSearchQuery.VideosResponse> {
  /**
   * fromJson maps indexes 0 to 3 in this order.
   */
  val RESPONSE_NAMES = listOf<String>("start", "numFound", "limit", "docs")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MobileAndroidSearchQuery.VideosResponse {
    var start: Int? = null
    var numFound: Int? = null
    var limit: Int? = null
    var docs: List<MobileAndroidSearchQuery.Doc2?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
      start = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 ->
      numFound = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 ->
      limit = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 ->
      docs = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(SearchResultAdapter11,
          true)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field is optional. A response with none of these keys yields a VideosResponse with all
    // four values null instead of failing.
    return MobileAndroidSearchQuery.VideosResponse(
      start = start,
      numFound = numFound,
      limit = limit,
      docs = docs
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileAndroidSearchQuery.VideosResponse
  ) {
    writer.name("start")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.start)
    writer.name("numFound")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.numFound)
    writer.name("limit")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("docs")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(SearchResultAdapter11,
        true)))).toJson(writer, customScalarAdapters, value.docs)
  }
}
