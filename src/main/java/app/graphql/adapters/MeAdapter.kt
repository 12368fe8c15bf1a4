/*
 * Wraps HasPelnenixStudyQuery.Data, whose single optional me object is parsed and written by
 * HasPelnenixStudyAdapter.
 */
package app.graphql.adapters

import app.graphql.mobile.HasPelnenixStudyQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MeAdapter : Adapter<HasPelnenixStudyQuery.Data> {
  val fieldNames = listOf("me")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HasPelnenixStudyQuery.Data {
    var me: HasPelnenixStudyQuery.Me? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // obj(false) reads the nested object straight from the stream without buffering it, and
        // nullable() turns a JSON null into a null me.
        0 -> me = HasPelnenixStudyAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }

    // A response without the me field also yields null here rather than an error.
    return HasPelnenixStudyQuery.Data(
      me =me
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HasPelnenixStudyQuery.Data,
  ) {
    writer.name("me")
    HasPelnenixStudyAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.me)
  }
}
