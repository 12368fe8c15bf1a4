/*
 * Serializes a reply message input whose required content field is itself a nested object written
 * by ReplyActionsInputAdapter. The optional source message id follows only when it is Present.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import graphql.input.ClientUserMessage

object ReplyInputAdapter : Adapter<ClientUserMessage> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientUserMessage {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientUserMessage) {
    writer.name("content")
    // obj(false) opens and closes the braces around the nested fields and writes them straight to
    // the writer instead of buffering them first.
    ReplyActionsInputAdapter.obj(false).toJson(writer, customScalarAdapters, value.content)
    if (value.sourceMessageId is Optional.Present) {
      writer.name("sourceMessageId")
      // StringAdapter.nullable() lets null through: Present(null) writes null, and Present("x")
      // writes "x".
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sourceMessageId)
    }
  }
}
