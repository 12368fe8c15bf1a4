package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery.OnSearchTbsProblem
import l8.b_2
import l8.d_2
import l8.q_2
import org.json.JSONException
import p8.f_2
import p8.g_2
import java.io.IOException

/**
 * No field is asserted with !!, so an object with none of these names still yields an
 * OnSearchTbsProblem with every field null.
 */
object BookProblemAdapter : b_2<OnSearchTbsProblem> {
  /**
   * Branch numbers 0 to 10 in fromJson are positions in this list. Inserting a name shifts every
   * later branch.
   */
  val RESPONSE_FIELDS =
    listOf(
      "id",
      "bookEditionNumber",
      "bookTitle",
      "chapterName",
      "answerDisplay",
      "problemName",
      "ean",
      "question",
      "questionHighlight",
      "score",
      "matchScore",
    )

  @Throws(IOException::class)
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): OnSearchTbsProblem {
    var id: String? = null
    var bookEditionNumber: String? = null
    var bookTitle: String? = null
    var chapterName: String? = null
    var answerDisplay: String? = null
    var problemName: String? = null
    var ean: String? = null
    var question: String? = null
    var questionHighlight: String? = null
    var score: Double? = null
    var matchScore: Int? = null
    // The loop ends only through else. A repeated field keeps its last value, and a field never
    // seen stays null.
    while (true) {
      when (reader.I0(RESPONSE_FIELDS)) {
        0 -> id = d_2.i.fromJson(reader, customScalarAdapters)
        1 -> bookEditionNumber = d_2.i.fromJson(reader, customScalarAdapters)
        2 -> bookTitle = d_2.i.fromJson(reader, customScalarAdapters)
        3 -> chapterName = d_2.i.fromJson(reader, customScalarAdapters)
        4 -> answerDisplay = d_2.i.fromJson(reader, customScalarAdapters)
        5 -> problemName = d_2.i.fromJson(reader, customScalarAdapters)
        6 -> ean = d_2.i.fromJson(reader, customScalarAdapters)
        7 -> question = d_2.i.fromJson(reader, customScalarAdapters)
        8 -> questionHighlight = d_2.i.fromJson(reader, customScalarAdapters)
        // score is a Double and matchScore an Int. Their adapters differ, and swapping them would
        // break the declared types.
        9 -> score = d_2.j.fromJson(reader, customScalarAdapters)
        10 -> matchScore = d_2.k.fromJson(reader, customScalarAdapters)
        else -> return OnSearchTbsProblem(
            id = id,
            bookEditionNumber = bookEditionNumber,
            bookTitle = bookTitle,
            chapterName = chapterName,
            answerDisplay = answerDisplay,
            problemName = problemName,
            ean = ean,
            question = question,
            questionHighlight = questionHighlight,
            score = score,
            matchScore = matchScore,
        )
      }
    }
  }

  /**
   * Writes all eleven names in list order, whether or not each value is null.
   */
  @Throws(IOException::class, JSONException::class)
  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: OnSearchTbsProblem) {
    writer.c0("id")
    d_2.i.toJson(writer, customScalarAdapters, value.id)
    writer.c0("bookEditionNumber")
    d_2.i.toJson(writer, customScalarAdapters, value.bookEditionNumber)
    writer.c0("bookTitle")
    d_2.i.toJson(writer, customScalarAdapters, value.bookTitle)
    writer.c0("chapterName")
    d_2.i.toJson(writer, customScalarAdapters, value.chapterName)
    writer.c0("answerDisplay")
    d_2.i.toJson(writer, customScalarAdapters, value.answerDisplay)
    writer.c0("problemName")
    d_2.i.toJson(writer, customScalarAdapters, value.problemName)
    writer.c0("ean")
    d_2.i.toJson(writer, customScalarAdapters, value.ean)
    writer.c0("question")
    d_2.i.toJson(writer, customScalarAdapters, value.question)
    writer.c0("questionHighlight")
    d_2.i.toJson(writer, customScalarAdapters, value.questionHighlight)
    writer.c0("score")
    d_2.j.toJson(writer, customScalarAdapters, value.score)
    writer.c0("matchScore")
    d_2.k.toJson(writer, customScalarAdapters, value.matchScore)
  }
}
