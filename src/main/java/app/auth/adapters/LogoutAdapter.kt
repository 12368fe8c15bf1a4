/*
 * Reads and writes LogoutQuery.Data as a single logout field whose boolean may be null.
 */
package app.auth.adapters

import app.auth.graphql.LogoutQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LogoutAdapter : Adapter<LogoutQuery.Data> {
  val FIELD_NAMES: List<String> = listOf("logout")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutQuery.Data {
    // Unlike the token adapters there is no !! here, so a missing logout field and an explicit
    // JSON null both give Data with logout null.
    var logout: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> logout = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LogoutQuery.Data(
      logout = logout
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LogoutQuery.Data,
  ) {
    writer.name("logout")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.logout)
  }
}
