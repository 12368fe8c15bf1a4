/*
 * Converts OnSearchQna, a search result with nine fields, between JSON and Kotlin. fromJson reads
 * whichever keys are present in any order, leaves the rest null and builds the result with no
 * required-field check, so even an empty object yields an OnSearchQna of nulls. toJson writes
 * every key in FIELD_NAMES order, whether or not it is null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import app.graphql.mobile.MobileAndroidSearchQuery.OnSearchQna
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchResultAdapter2 : Adapter<OnSearchQna> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSearchQna {
    var id: String? = null
    var uuid: String? = null
    var title: String? = null
    var source: String? = null
    var question: String? = null
    var questionHighlight: String? = null
    var answerDisplay: String? = null
    var score: Double? = null
    var matchScore: Int? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Every field is read through a nullable adapter, as the query declares them all nullable.
        1 -> uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> question = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> questionHighlight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> answerDisplay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // score is read as a double and matchScore as an int, and a JSON null for either gives
        // null rather than an error.
        7 -> score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        8 -> matchScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no !! here, unlike the adapters with required fields, so this constructor call
    // cannot fail on a missing key.
    return OnSearchQna(
        id = id,
        uuid = uuid,
        title = title,
        source = source,
        question = question,
        questionHighlight = questionHighlight,
        answerDisplay = answerDisplay,
        score = score,
        matchScore = matchScore
    )
  }

  /**
   * Every key is written even when its value is null, so a result parsed from {"title": "x"} is
   * written back with all nine keys, eight of them null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnSearchQna) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("uuid")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)

    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("source")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)

    writer.name("question")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.question)

    writer.name("questionHighlight")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.questionHighlight)

    writer.name("answerDisplay")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.answerDisplay)

    writer.name("score")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)

    writer.name("matchScore")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchScore)
  }

  /**
   * Index in this list equals the branch number in fromJson: "score" is index 7 and goes through
   * the double adapter, and "matchScore" is 8.
   */
  val FIELD_NAMES = listOf(
    "id",
    "uuid",
    "title",
    "source",
    "question",
    "questionHighlight",
    "answerDisplay",
    "score",
    "matchScore"
  )
}
