/*
 * Reads and writes the Data of GetBookmarksTagQuery, whose single field tagsV3 is an optional
 * object parsed by EdgesAdapter.
 */
package app.graphql.adapters

import app.graphql.mobile.GetBookmarksTagQuery.Data
import app.graphql.mobile.GetBookmarksTagQuery.TagsV3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TagsAdapter : Adapter<Data> {
  val FIELD_NAMES = listOf("tagsV3")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var tagsV3: TagsV3? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj(false) handles the tagsV3 braces and nullable() turns a JSON null into null. Either
        // a null or an absent tagsV3 therefore gives Data with tagsV3 null, with no exception.
        0 -> tagsV3 = EdgesAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Data(
      tagsV3 = tagsV3
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("tagsV3")
    EdgesAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.tagsV3)
  }
}
