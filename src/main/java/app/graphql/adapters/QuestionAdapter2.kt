/*
 * Converts each question of the asked-questions query between JSON and Question, a record of nine
 * fields of which only uuid is required. Scalars go through the library's nullable adapters or
 * through AnyAdapter followed by a cast. content, breadcrumb and questionState are delegated to
 * ImageContentAdapter, SubjectAdapter2 and ReviewDecisionEnumAdapter. fromJson accepts keys in any
 * order and checks uuid only at the end, and toJson writes all nine keys in RESPONSE_NAMES order,
 * nulls included.
 */
package app.graphql.adapters

import app.graphql.adapter.ReviewDecisionEnumAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.mobile.MyAskedQuestionsQuery.Breadcrumb
import app.graphql.mobile.MyAskedQuestionsQuery.Content2
import app.graphql.mobile.MyAskedQuestionsQuery.Question
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.input.QuestionState2

public object QuestionAdapter2 : Adapter<Question> {
  /**
   * The branch numbers in fromJson are positions in this list, so the list and the when must
   * change together; for instance, "uuid" is index 6 and is read by branch 6.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
      "askedByMe",
      "content",
      "lastUpdated",
      "organicUrl",
      "publishedDate",
      "questionState",
      "uuid",
      "breadcrumb",
      "isAutomatedAnswer"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Question {
    var askedByMe: Boolean? = null
    var content: Content2? = null
    var lastUpdated: String? = null
    var organicUrl: String? = null
    var publishedDate: String? = null
    var questionState: QuestionState2? = null
    var uuid: String? = null
    var breadcrumb: Breadcrumb? = null
    var isAutomatedAnswer: Boolean? = null

    // A selectName result outside 0 to 8 ends the loop, and a key seen twice keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // askedByMe, organicUrl and isAutomatedAnswer use the library's nullable scalar adapters,
        // which accept a JSON null directly.
        0 -> askedByMe = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj(false) handles the nested braces, and nullable() turns a JSON null into null before
        // ImageContentAdapter is reached.
        1 -> content =
            ImageContentAdapter.obj(false).nullable().fromJson(reader,
                customScalarAdapters) as Content2?
        2 -> lastUpdated = AnyAdapter.nullable().fromJson(reader,
                customScalarAdapters) as String?
        3 -> organicUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Like lastUpdated above, this date arrives through AnyAdapter.nullable(): null stays
        // null, while a decoded value that is not a String fails the cast with ClassCastException.
        4 -> publishedDate = AnyAdapter.nullable().fromJson(reader,
                customScalarAdapters) as String?
        5 -> questionState =
            ReviewDecisionEnumAdapter.nullable().fromJson(reader, customScalarAdapters) as
                QuestionState2?
        6 -> uuid = AnyAdapter.fromJson(reader, customScalarAdapters) as String
        // breadcrumb is optional like content, and the cast matches the nullable adapter's result
        // type.
        7 -> breadcrumb =
            SubjectAdapter2.obj(false).nullable().fromJson(reader,
                customScalarAdapters) as Breadcrumb?
        8 -> isAutomatedAnswer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only uuid is enforced. {"uuid":"q1","askedByMe":true} gives uuid "q1", askedByMe true and
    // seven nulls, while a body without uuid throws NullPointerException here. uuid is read
    // through AnyAdapter without nullable(), so a value that is not a string fails its cast before
    // this point.
    return Question(
        askedByMe = askedByMe,
        content = content,
        lastUpdated = lastUpdated,
        organicUrl = organicUrl,
        publishedDate = publishedDate,
        questionState = questionState,
        uuid = uuid!!,
        breadcrumb = breadcrumb,
        isAutomatedAnswer = isAutomatedAnswer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Question
  ) {
    // Every key is written even when its value is null, so the output always has all nine names in
    // list order.
    writer.name("askedByMe")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.askedByMe)

    writer.name("content")
    ImageContentAdapter.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.content)

    writer.name("lastUpdated")
    AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.lastUpdated)

    writer.name("organicUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.organicUrl)

    writer.name("publishedDate")
    AnyAdapter.nullable().toJson(writer, customScalarAdapters,
        value.publishedDate)

    writer.name("questionState")
    ReviewDecisionEnumAdapter.nullable().toJson(writer, customScalarAdapters,
        value.questionState)

    // uuid goes out through plain AnyAdapter, the same adapter that read it.
    writer.name("uuid")
    AnyAdapter.toJson(writer, customScalarAdapters, value.uuid)

    writer.name("breadcrumb")
    SubjectAdapter2.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.breadcrumb)

    writer.name("isAutomatedAnswer")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAutomatedAnswer)
  }
}
