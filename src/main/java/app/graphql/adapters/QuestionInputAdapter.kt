/*
 * Serializes the PostQuestionV3Mutation variables to JSON. body is always written, while toExpert
 * and subjectId are written only when they hold Optional.Present. The adapter is write-only:
 * fromJson throws, because this type only appears as input.
 */
package app.graphql.adapters

import app.graphql.mobile.PostQuestionV3Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import org.json.JSONException
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

object QuestionInputAdapter : Adapter<PostQuestionV3Mutation> {

  /**
   * Any attempt to read this type from JSON throws IllegalStateException, so it must not be used
   * to parse a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")

  @Throws(IOException::class, JSONException::class)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostQuestionV3Mutation) {
    writer.name("body")
    StringAdapter.toJson(writer, customScalarAdapters, value.body)
    // Optional fields are only written when a value is present
    if (value.toExpert is Optional.Present) {
      writer.name("toExpert")
      // present() unwraps the Optional.Present before the nullable adapter writes it. A
      // Present(null) therefore still writes the key with a JSON null, while Absent leaves the key
      // out entirely.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.toExpert)
    }
    if (value.subjectId is Optional.Present) {
      writer.name("subjectId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.subjectId)
    }
  }
}
