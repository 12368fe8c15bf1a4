/*
 * Maps a tag node's two string ids between JSON and GetBookmarksTagQuery.Node. It reads the keys
 * in any order and writes them in list order.
 */
package app.graphql.adapters

import app.graphql.mobile.GetBookmarksTagQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * A tag node of the bookmarks-tag query: both ids are required.
 */
object NodeAdapter : Adapter<GetBookmarksTagQuery.Node> {
  /**
   * selectName returns each name's position in this list, and the when branches below rely on it.
   * Reordering the list without changing the branches would swap the two fields.
   */
  val RESPONSE_NAMES = listOf("tagUuid", "sourceId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBookmarksTagQuery.Node {
    var tagUuid: String? = null
    var sourceId: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tagUuid = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> sourceId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either key never appeared, !! throws NullPointerException. If a key appears twice, the
    // last value read is kept.
    return GetBookmarksTagQuery.Node(tagUuid = tagUuid!!, sourceId = sourceId!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBookmarksTagQuery.Node) {
    writer.name("tagUuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.tagUuid)
    writer.name("sourceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sourceId)
  }
}
