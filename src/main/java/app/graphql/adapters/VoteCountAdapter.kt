/*
 * Converts the SearchAnswerRatings vote counts of the search-questions query to and from JSON. It
 * reads positiveCount and negativeCount by name and writes them back in that order.
 */
package app.graphql.adapters

import app.graphql.mobile.SearchQuestionsQuery.SearchAnswerRatings
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VoteCountAdapter : Adapter<SearchAnswerRatings> {
  val RESPONSE_NAMES = listOf("positiveCount", "negativeCount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchAnswerRatings {
    var _positiveCount: Int? = null
    var _negativeCount: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both counts use NullableIntAdapter; toJson must keep using it so both directions match.
        0 -> _positiveCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _negativeCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No !! is applied, so a missing or null count yields null; for example, a response with only
    // positiveCount = 3 gives SearchAnswerRatings(3, null).
    return SearchAnswerRatings(
      positiveCount = _positiveCount,
      negativeCount = _negativeCount
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchAnswerRatings) {
    writer.name("positiveCount")
    // A null count is written as JSON null, so both keys are always present in the output.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.positiveCount)
    writer.name("negativeCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.negativeCount)
  }
}
