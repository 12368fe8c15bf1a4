/*
 * Converts between a JSON object and an OnSearchTbsProblem, reading and writing eleven nullable
 * fields. fromJson expects the reader to be positioned inside an object that is already open, and
 * toJson writes name/value pairs into an object that is already open. Neither opens or closes the
 * object itself, so a wrapper or the caller must do it. RESPONSE_FIELDS is the lookup table that
 * the when branches in fromJson index into, and toJson emits the same keys in the same order.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery.OnSearchTbsProblem
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import org.json.JSONException
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

object BookProblemAdapter : Adapter<OnSearchTbsProblem> {
  /**
   * The position of each name is the number that the matching when branch in fromJson tests.
   * Inserting, removing or reordering an entry shifts which variable a value lands in, unless the
   * branches change with it.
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
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSearchTbsProblem {
    // Every local starts as null, so a key absent from the input leaves its property null in the
    // result. No field here is forced with !!, so a missing key never makes fromJson fail.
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
    while (true) {
      // Each call gives the index of the next known key. A key that appears twice is assigned
      // twice, and the later value is kept. Any index with no branch of its own falls to else and
      // returns the object.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> bookEditionNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> bookTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> chapterName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> answerDisplay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> problemName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> ean = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> question = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> questionHighlight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Unlike the nine string fields, score is read through the double adapter and matchScore
        // through the int adapter, and toJson keeps the same pairing.
        9 -> score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        10 -> matchScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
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

  @Throws(IOException::class, JSONException::class)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnSearchTbsProblem) {
    // Null properties are still written, as explicit JSON nulls from the nullable adapters, so the
    // output always carries all eleven keys.
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("bookEditionNumber")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bookEditionNumber)
    writer.name("bookTitle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bookTitle)
    writer.name("chapterName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.chapterName)
    writer.name("answerDisplay")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.answerDisplay)
    writer.name("problemName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.problemName)
    writer.name("ean")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ean)
    writer.name("question")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.question)
    writer.name("questionHighlight")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.questionHighlight)
    writer.name("score")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)
    writer.name("matchScore")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchScore)
  }
}
