/*
 * Serializes the PostQuestionV2Mutation variables as JSON input and never parses them back. toJson
 * hands off to writeInput, which always writes body and then adds the optional fields.
 */
package app.graphql.adapters

import app.graphql.mobile.PostQuestionV2Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BodyInputAdapter : Adapter<PostQuestionV2Mutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostQuestionV2Mutation {
    // Any attempt to read this type from a response throws, because the type is only written as
    // input here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostQuestionV2Mutation) {
    BodyInputAdapter.writeInput(writer, customScalarAdapters, value)
  }

  fun writeInput(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PostQuestionV2Mutation,
  ) {
    writer.name("body")
    StringAdapter.toJson(writer, customScalarAdapters, value.body)
    // toExpert is written only when it is a Optional.Present; otherwise the key is left out entirely
    // rather than written empty.
    if (value.toExpert is Optional.Present) {
      writer.name("toExpert")
      // present() unwraps the Optional, so Optional.Present(null) still writes the key with a JSON
      // null value.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.toExpert)
    }
    // subjectId follows the same rule; for example, Optional.Present(12) writes "subjectId": 12
    // after body and any toExpert.
    if (value.subjectId is Optional.Present) {
      writer.name("subjectId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.subjectId)
    }
  }
}
