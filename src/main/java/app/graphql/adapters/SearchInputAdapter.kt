/*
 * Serializes the variables of SearchQuestionsQuery, whose single searchInput variable is written
 * only when it was set.
 */
package app.graphql.adapters

import app.graphql.mobile.SearchQuestionsQuery
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchInputAdapter : Adapter<SearchQuestionsQuery> {
  // Query variables are only ever written, never read back.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuestionsQuery = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuestionsQuery) {
    // An Optional.Absent value writes nothing at all, so the key is left out rather than sent as
    // null, while Optional.Present(null) still writes an explicit null.
    if (value.searchInput is Optional.Present) {
      writer.name("searchInput")
      // The inner adapter is a different object in app.graphql.adapter, so its full name is used;
      // the simple name SearchInputAdapter would resolve to this object.
      app.graphql.adapter.SearchInputAdapter.obj(false).nullable().optional().toJson(writer, customScalarAdapters, value.searchInput)
    }
  }
}
