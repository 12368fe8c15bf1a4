/*
 * Reads and writes the data of the question-posting mutation, whose single required field is
 * parsed by QuestionAdapter7, wrapped in obj for the object boundaries.
 */
package app.graphql.adapters

import app.graphql.mobile.PostQuestionV2Mutation
import app.graphql.mobile.PostQuestionV2Mutation.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PostQuestionV2Adapter : Adapter<Data> {
  /**
   * This holds the same text as the entry in RESPONSE_NAMES. toJson writes this name while
   * fromJson matches against the list, so both must change together for written output to read
   * back.
   */
  private const val CACHE_NAME = "postQuestionV2"

  val RESPONSE_NAMES = listOf("postQuestionV2")

  override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _question: PostQuestionV2Mutation.PostQuestionV2? = null

    while (true) {
      when (jsonReader.selectName(RESPONSE_NAMES)) {
        0 ->
          _question =
            QuestionAdapter7.obj(false).fromJson(jsonReader, customScalarAdapters)
              as PostQuestionV2Mutation.PostQuestionV2
        else -> break
      }
    }

    // The field is required: if "postQuestionV2" never appears, the !! throws
    // NullPointerException.
    return Data(postQuestionV2 = _question!!)
  }

  override fun toJson(
    jsonWriter: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data
  ) {
    jsonWriter.name(CACHE_NAME)
    QuestionAdapter7.obj(false).toJson(jsonWriter, customScalarAdapters, value.postQuestionV2)
  }
}
