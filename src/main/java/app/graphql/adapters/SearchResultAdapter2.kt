package app.graphql.adapters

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

/**
 * Nothing here is asserted non-null. Any key absent from the response leaves that field null in
 * OnSearchQna instead of throwing.
 */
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
      // Branch numbers 0 to 8 must match the nine entries of FIELD_NAMES in order, for example 7
      // is score and 8 is matchScore.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // uuid is the only field read through a nullable adapter, so it alone may arrive as an
        // explicit JSON null. The other eight use non-null adapters whenever their key is present.
        1 -> uuid = NullableStringAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> source = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> question = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> questionHighlight = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> answerDisplay = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> score = DoubleAdapter.fromJson(reader, customScalarAdapters)
        8 -> matchScore = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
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

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnSearchQna) {
    // All nine keys are written in FIELD_NAMES order, each through the same adapter that fromJson
    // uses for it.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("uuid")
    NullableStringAdapter.nullable().toJson(writer, customScalarAdapters, value.uuid)

    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("source")
    StringAdapter.toJson(writer, customScalarAdapters, value.source)

    writer.name("question")
    StringAdapter.toJson(writer, customScalarAdapters, value.question)

    writer.name("questionHighlight")
    StringAdapter.toJson(writer, customScalarAdapters, value.questionHighlight)

    writer.name("answerDisplay")
    StringAdapter.toJson(writer, customScalarAdapters, value.answerDisplay)

    writer.name("score")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.score)

    writer.name("matchScore")
    IntAdapter.toJson(writer, customScalarAdapters, value.matchScore)
  }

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
