/*
 * Converts ConversationQuery.PromptMetadata1, a pair of required id and source strings, between
 * JSON and objects.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdSourceAdapter : Adapter<ConversationQuery.PromptMetadata1> {
  val fieldNames = listOf("id", "source")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationQuery.PromptMetadata1 {
    var id: String? = null
    var source: String? = null
    // The two fields may arrive in either order, because selectName matches any listed name;
    // reading stops once it returns anything other than 0 or 1.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> source = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: if either was absent its !! throws a NullPointerException, so an
    // object holding only "id" fails here.
    return ConversationQuery.PromptMetadata1(id!!, source!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConversationQuery.PromptMetadata1,
  ) {
    writer.name("id")
    StringAdapter.toJson(
      writer,
      customScalarAdapters, value.id
    )

    writer.name("source")
    StringAdapter.toJson(
      writer,
      customScalarAdapters, value.source
    )
  }
}
