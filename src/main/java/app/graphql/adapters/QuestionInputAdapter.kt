package app.graphql.adapters

import app.graphql.mobile.PostQuestionV3Mutation
import l8.b_2
import l8.d_2
import l8.g0_2
import l8.q_2
import org.json.JSONException
import p8.f_2
import p8.g_2
import java.io.IOException

object QuestionInputAdapter : b_2<PostQuestionV3Mutation> {

  /**
   * This type is write-only: every read attempt throws IllegalStateException.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: q_2) = throw IllegalStateException("Input type used in output position")

  @Throws(IOException::class, JSONException::class)
  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: PostQuestionV3Mutation) {
    // body is always written, and always first.
    writer.c0("body")
    d_2.a.toJson(writer, customScalarAdapters, value.body)
    // Optional fields are only written when a value is present
    if (value.toExpert is g0_2.c_2) {
      writer.c0("toExpert")
      d_2.d(d_2.l).toJson(writer, customScalarAdapters, value.toExpert)
    }
    if (value.subjectId is g0_2.c_2) {
      writer.c0("subjectId")
      d_2.d(d_2.k).toJson(writer, customScalarAdapters, value.subjectId)
    }
  }
}
