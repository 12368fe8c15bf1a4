package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.Breadcrumb
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.Content2
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.DisplayAnswers
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.HonorShield
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.QuestionByUuid
import graphql.input.QuestionState2
import graphql.input.QuestionTemplate
import app.graphql.adapter.QuestionTemplateAdapter
import app.graphql.adapter.ReviewDecisionEnumAdapter
import l8.b_2
import l8.d_2
import l8.q_2
import org.json.JSONException
import p8.f_2
import p8.g_2
import java.io.IOException

object QuestionAdapter : b_2<QuestionByUuid> {
  /**
   * There are fourteen names here. fromJson branches 0 to 13 are their positions, so any edit to
   * this list must also renumber the when.
   */
  val RESPONSE_FIELDS = listOf(
      "content",
      "breadcrumb",
      "editable",
      "lastUpdated",
      "organicUrl",
      "publishedDate",
      "questionState",
      "uuid",
      "askedByMe",
      "questionTemplateName",
      "isAutomatedAnswer",
      "expertFeedback",
      "honorShield",
      "displayAnswers",
  )

  @Throws(IOException::class)
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): QuestionByUuid {
    var content: Content2? = null
    var breadcrumb: Breadcrumb? = null
    var editable: Boolean? = null
    var lastUpdated: String? = null
    var organicUrl: String? = null
    var publishedDate: String? = null
    var questionState: QuestionState2? = null
    var uuid: String? = null
    var askedByMe: Boolean? = null
    var questionTemplateName: QuestionTemplate? = null
    var isAutomatedAnswer: Boolean? = null
    var expertFeedback: String? = null
    var honorShield: HonorShield? = null
    var displayAnswers: DisplayAnswers? = null
    // The loop ends only through else. uuid is the sole field asserted with !!, so a response
    // without it throws NullPointerException. Every other field may be null or absent, and a
    // repeated field keeps its last value.
    while (true) {
      when (reader.I0(RESPONSE_FIELDS)) {
        0 -> content = d_2.b(d_2.c(TextAdapter2, false)).fromJson(reader, customScalarAdapters) as Content2?
        1 -> breadcrumb = d_2.b(d_2.c(BreadcrumbAdapter, false)).fromJson(reader, customScalarAdapters) as Breadcrumb?
        2 -> editable = d_2.l.fromJson(reader, customScalarAdapters)
        3 -> lastUpdated = d_2.b(d_2.a).fromJson(reader, customScalarAdapters) as String?
        4 -> organicUrl = d_2.i.fromJson(reader, customScalarAdapters)
        5 -> publishedDate = d_2.b(d_2.a).fromJson(reader, customScalarAdapters) as String?
        6 -> questionState = d_2.b(ReviewDecisionEnumAdapter).fromJson(reader, customScalarAdapters) as QuestionState2?
        7 -> uuid = d_2.a.fromJson(reader, customScalarAdapters) as String?
        8 -> askedByMe = d_2.l.fromJson(reader, customScalarAdapters)
        // questionState is typed QuestionState2 but read with ReviewDecisionEnumAdapter.
        // questionTemplateName uses QuestionTemplateAdapter. toJson must use the same pairings.
        9 -> questionTemplateName = d_2.b(QuestionTemplateAdapter).fromJson(reader, customScalarAdapters) as QuestionTemplate?
        10 -> isAutomatedAnswer = d_2.l.fromJson(reader, customScalarAdapters)
        11 -> expertFeedback = d_2.i.fromJson(reader, customScalarAdapters)
        12 -> honorShield = d_2.b(d_2.c(HonorShieldAdapter, false)).fromJson(reader, customScalarAdapters) as HonorShield?
        13 -> displayAnswers = d_2.b(d_2.c(DisplayAnswersAdapter, true)).fromJson(reader, customScalarAdapters) as DisplayAnswers?
        else -> return QuestionByUuid(
            content = content,
            breadcrumb = breadcrumb,
            editable = editable,
            lastUpdated = lastUpdated,
            organicUrl = organicUrl,
            publishedDate = publishedDate,
            questionState = questionState,
            uuid = uuid!!,
            askedByMe = askedByMe,
            questionTemplateName = questionTemplateName,
            isAutomatedAnswer = isAutomatedAnswer,
            expertFeedback = expertFeedback,
            honorShield = honorShield,
            displayAnswers = displayAnswers,
        )
      }
    }
  }

  /**
   * Writes all fourteen names in list order. Each value follows its own name and uses the same
   * adapter as in fromJson.
   */
  @Throws(IOException::class, JSONException::class)
  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: QuestionByUuid) {
    writer.c0("content")
    d_2.b(d_2.c(TextAdapter2, false)).toJson(writer, customScalarAdapters, value.content)
    writer.c0("breadcrumb")
    d_2.b(d_2.c(BreadcrumbAdapter, false)).toJson(writer, customScalarAdapters, value.breadcrumb)
    writer.c0("editable")
    d_2.l.toJson(writer, customScalarAdapters, value.editable)
    writer.c0("lastUpdated")
    d_2.b(d_2.a).toJson(writer, customScalarAdapters, value.lastUpdated)
    writer.c0("organicUrl")
    d_2.i.toJson(writer, customScalarAdapters, value.organicUrl)
    writer.c0("publishedDate")
    d_2.b(d_2.a).toJson(writer, customScalarAdapters, value.publishedDate)
    writer.c0("questionState")
    // This must stay ReviewDecisionEnumAdapter to match the read side.
    d_2.b(ReviewDecisionEnumAdapter).toJson(writer, customScalarAdapters, value.questionState)
    writer.c0("uuid")
    d_2.a.toJson(writer, customScalarAdapters, value.uuid)
    writer.c0("askedByMe")
    d_2.l.toJson(writer, customScalarAdapters, value.askedByMe)
    writer.c0("questionTemplateName")
    d_2.b(QuestionTemplateAdapter).toJson(writer, customScalarAdapters, value.questionTemplateName)
    writer.c0("isAutomatedAnswer")
    d_2.l.toJson(writer, customScalarAdapters, value.isAutomatedAnswer)
    writer.c0("expertFeedback")
    d_2.i.toJson(writer, customScalarAdapters, value.expertFeedback)
    writer.c0("honorShield")
    d_2.b(d_2.c(HonorShieldAdapter, false)).toJson(writer, customScalarAdapters, value.honorShield)
    writer.c0("displayAnswers")
    // displayAnswers passes true to d_2.c, where every other nested adapter in this file passes
    // false. fromJson uses the same flag, and the two must stay matched.
    d_2.b(d_2.c(DisplayAnswersAdapter, true)).toJson(writer, customScalarAdapters, value.displayAnswers)
  }
}
