package app.graphql.adapters

import app.graphql.mobile.PostQuestionV2Mutation
import app.graphql.mobile.PostQuestionV2Mutation.Data
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object PostQuestionV2Adapter : b_2<Data> {
  /**
   * This is the key toJson writes. It must equal the single entry of RESPONSE_NAMES so that
   * written output reads back.
   */
  private const val CACHE_NAME = "postQuestionV2"

  val RESPONSE_NAMES = listOf("postQuestionV2")

  override fun fromJson(jsonReader: f_2, customScalarAdapters: q_2): Data {
    var _question: PostQuestionV2Mutation.PostQuestionV2? = null

    while (true) {
      when (jsonReader.I0(RESPONSE_NAMES)) {
        0 ->
          _question =
            d_2.c(QuestionAdapter7, false).fromJson(jsonReader, customScalarAdapters)
              as PostQuestionV2Mutation.PostQuestionV2
        else -> break
      }
    }

    // The mutation result is required. Without a "postQuestionV2" key the !! throws
    // NullPointerException.
    return Data(question = _question!!)
  }

  override fun toJson(
    jsonWriter: g_2,
    customScalarAdapters: q_2,
    value: Data
  ) {
    jsonWriter.c0(CACHE_NAME)
    d_2.c(QuestionAdapter7, false).toJson(jsonWriter, customScalarAdapters, value.question)
  }
}
