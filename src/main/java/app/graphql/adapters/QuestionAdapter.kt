/*
 * Converts the QuestionByUuid object of a question lookup between JSON and its Kotlin class,
 * covering fourteen fields of which only uuid is required. Five fields are nested objects
 * delegated to other adapters wrapped with obj(...) and nullable(). Two are enums read by their
 * own adapters, and the rest are strings and booleans. fromJson gathers values while the reader
 * walks the object's keys and builds the result once no known key remains. toJson writes all
 * fourteen keys in list order, and both methods expect the caller to open and close the enclosing
 * object.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.Breadcrumb
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.Content2
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.DisplayAnswers
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.HonorShield
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.QuestionByUuid
import graphql.input.QuestionState2
import graphql.input.QuestionTemplateName
import app.graphql.adapter.QuestionTemplateAdapter
import app.graphql.adapter.ReviewDecisionEnumAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import org.json.JSONException
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

object QuestionAdapter : Adapter<QuestionByUuid> {
  /**
   * Entries map by index to the numbered when branches in fromJson. Reordering this list without
   * the branches sends values into the wrong variables and casts.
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
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionByUuid {
    // Every local starts as null. Only uuid is forced with !!, so a question without a uuid key
    // throws NullPointerException when the result is built. Every other missing key yields a null
    // property.
    var content: Content2? = null
    var breadcrumb: Breadcrumb? = null
    var editable: Boolean? = null
    var lastUpdated: String? = null
    var organicUrl: String? = null
    var publishedDate: String? = null
    var questionState: QuestionState2? = null
    var uuid: String? = null
    var askedByMe: Boolean? = null
    var questionTemplateName: QuestionTemplateName? = null
    var isAutomatedAnswer: Boolean? = null
    var expertFeedback: String? = null
    var honorShield: HonorShield? = null
    var displayAnswers: DisplayAnswers? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        // obj(false) makes each nested adapter read a complete JSON object of its own without
        // buffering it. nullable() turns a JSON null into a stored null instead of calling the
        // nested adapter.
        0 -> content = MessageBodyAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters) as Content2?
        1 -> breadcrumb = SubjectInfoAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as Breadcrumb?
        2 -> editable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // lastUpdated and publishedDate use StringAdapter.nullable() instead of
        // NullableStringAdapter; both produce null for a JSON null.
        3 -> lastUpdated = StringAdapter.nullable().fromJson(reader, customScalarAdapters) as String?
        4 -> organicUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> publishedDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters) as String?
        6 -> questionState = ReviewDecisionEnumAdapter.nullable().fromJson(reader, customScalarAdapters) as QuestionState2?
        7 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        8 -> askedByMe = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // questionState and questionTemplateName go through their own enum adapters. Each adapter
        // must produce the type its local is declared with, or the as cast fails when the value is
        // read.
        9 -> questionTemplateName = QuestionTemplateAdapter.nullable().fromJson(reader, customScalarAdapters) as QuestionTemplateName?
        10 -> isAutomatedAnswer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        11 -> expertFeedback = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // displayAnswers, on the next line, uses obj(true) unlike the others. Its whole object is
        // buffered before AnswerUnionAdapter reads it, so that adapter can read the keys
        // regardless of their order in the input.
        12 -> honorShield = ExpirationDateAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as HonorShield?
        13 -> displayAnswers = AnswerUnionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as DisplayAnswers?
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

  @Throws(IOException::class, JSONException::class)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionByUuid) {
    // Each nested value is written through the same wrapper chain that fromJson reads it with. Any
    // null property becomes a JSON null, so the output always carries all fourteen keys.
    writer.name("content")
    MessageBodyAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.content)
    writer.name("breadcrumb")
    SubjectInfoAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.breadcrumb)
    writer.name("editable")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.editable)
    writer.name("lastUpdated")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastUpdated)
    writer.name("organicUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.organicUrl)
    writer.name("publishedDate")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.publishedDate)
    writer.name("questionState")
    ReviewDecisionEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.questionState)
    writer.name("uuid")
    // uuid is written without nullable(), matching its required role when reading.
    StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    writer.name("askedByMe")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.askedByMe)
    writer.name("questionTemplateName")
    QuestionTemplateAdapter.nullable().toJson(writer, customScalarAdapters, value.questionTemplateName)
    writer.name("isAutomatedAnswer")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAutomatedAnswer)
    writer.name("expertFeedback")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.expertFeedback)
    writer.name("honorShield")
    ExpirationDateAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.honorShield)
    writer.name("displayAnswers")
    // displayAnswers passes true to DoubleAdapter, where every other nested adapter in this file passes
    // false. fromJson uses the same flag, and the two must stay matched.
    AnswerUnionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.displayAnswers)
  }
}
