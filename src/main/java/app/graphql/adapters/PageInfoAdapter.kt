/*
 * Reads and writes the PageInfo object of a paged query result, which holds two optional cursor
 * strings and two required booleans. fromJson loops over the object's keys and then builds
 * PageInfo. toJson writes the four keys in list order into an object the caller has opened.
 */
package app.graphql.adapters

import app.graphql.mobile.MyAskedQuestionsQuery.PageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import org.json.JSONException
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

object PageInfoAdapter : Adapter<PageInfo> {
  val RESPONSE_FIELDS = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
    // hasNextPage and hasPreviousPage are forced with !! when PageInfo is built, so a response
    // missing either flag throws NullPointerException. Missing cursors just stay null.
    var startCursor: String? = null
    var endCursor: String? = null
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The cast only widens the Boolean from BooleanAdapter to the nullable local, which stays
        // null until the key is seen.
        2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
        3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
        else -> return PageInfo(
            startCursor = startCursor,
            endCursor = endCursor,
            hasNextPage = hasNextPage!!,
            hasPreviousPage = hasPreviousPage!!,
        )
      }
    }
  }

  @Throws(IOException::class, JSONException::class)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo) {
    writer.name("startCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    writer.name("hasPreviousPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
  }
}
