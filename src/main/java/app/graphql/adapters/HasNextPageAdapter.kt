/*
 * Converts the bookmarks PageInfo, which holds only the hasNextPage flag, between JSON and Kotlin.
 */
package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery.PageInfo
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HasNextPageAdapter : Adapter<PageInfo> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
    var hasNextPage: Boolean? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The key is read with the non-null BooleanAdapter, and if it is missing the !! below
        // throws, so a built PageInfo always carries true or false.
        0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PageInfo(
        hasNextPage = hasNextPage!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo) {
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
  }

  val FIELD_NAMES = listOf(
    "hasNextPage"
  )
}
