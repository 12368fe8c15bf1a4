/*
 * Reads and writes the result of SaveBookmarksMutation, a single required string returned under
 * createContentTagV2.
 */
package app.graphql.adapters

import operations.SaveBookmarksMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateContentTagAdapter : Adapter<SaveBookmarksMutation.SaveBookmarksData> {
  val fieldNames = listOf("createContentTagV2")

  /**
   * If the response has no createContentTagV2 field, contentTagV2 stays null and the !! below
   * throws a NullPointerException instead of returning a partial object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveBookmarksMutation.SaveBookmarksData {
    var contentTagV2: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> contentTagV2 = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }

    return SaveBookmarksMutation.SaveBookmarksData(
      createContentTagV2 = contentTagV2!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SaveBookmarksMutation.SaveBookmarksData,
  ) {
    // Writes only the name and value; the surrounding object braces are left to the caller.
    writer.name("createContentTagV2")
    StringAdapter.toJson(writer, customScalarAdapters, value.createContentTagV2)
  }
}
