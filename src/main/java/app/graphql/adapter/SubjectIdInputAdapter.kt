/*
 * Writes a SubjectConfirmationInput as an integer subjectId, an integer groupId and, when it is
 * set, an HTMLContent string; parsing is refused.
 */
package app.graphql.adapter

import graphql.input.SubjectConfirmationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import util.IdGenerator

object SubjectIdInputAdapter : Adapter<SubjectConfirmationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubjectConfirmationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubjectConfirmationInput) {
    writer.name("subjectId")
    // The groupId key is passed to IdGenerator along with the subjectId value, and this method
    // never writes that key itself, so the groupId value on the next line follows straight after
    // that call.
    IdGenerator.writeValueAndName(value.subjectId, IntAdapter, writer, customScalarAdapters, "groupId")
    IntAdapter.toJson(writer, customScalarAdapters, value.groupId)
    if (value.HTMLContent is Optional.Present) {
      writer.name("HTMLContent")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.HTMLContent)
    }
  }
}
