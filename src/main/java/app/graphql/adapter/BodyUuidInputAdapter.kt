/*
 * Writes an EditQuestionInput into a GraphQL request as two required string fields, body and then
 * uuid, and refuses to read one back.
 */
package app.graphql.adapter

import graphql.input.EditQuestionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BodyUuidInputAdapter : Adapter<EditQuestionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditQuestionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditQuestionInput) {
    // No beginObject or endObject is called here, so the caller must open the enclosing JSON
    // object before this and close it afterwards.
    writer.name("body")
    StringAdapter.toJson(writer, customScalarAdapters, value.body)
    writer.name("uuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
  }
}
