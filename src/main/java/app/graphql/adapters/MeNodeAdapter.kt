/*
 * Reads and writes the response data of the bookmarks query, passing its nullable me object to
 * BookmarksAdapter.
 */
package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery.CurrentUser
import app.graphql.mobile.BookmarksQuery.ResponseData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MeNodeAdapter : Adapter<ResponseData> {
  public val RESPONSE_NAMES: List<String> = listOf("me")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResponseData {
    var _me: CurrentUser? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into null, and obj(false) opens and closes the nested
        // object read by BookmarksAdapter. A missing key also leaves null.
        0 -> _me = BookmarksAdapter.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return ResponseData(
      me = _me
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResponseData,
  ) {
    writer.name("me")
    // The key is always written, with JSON null when me is null.
    BookmarksAdapter.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.me)
  }
}
