package app.graphql.adapters

import app.graphql.mobile.SearchQuestionsQuery.SearchAnswerRatings
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object VoteCountAdapter : b_2<SearchAnswerRatings> {
  val RESPONSE_NAMES = listOf("positiveCount", "negativeCount")

  /**
   * Neither count is forced non-null, so a response missing a count yields null instead of
   * throwing.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): SearchAnswerRatings {
    var _positiveCount: Int? = null
    var _negativeCount: Int? = null
    while (true) {
      when (reader.I0(RESPONSE_NAMES)) {
        // Both counts use d_2.k; toJson must keep using it so both directions match.
        0 -> _positiveCount = d_2.k.fromJson(reader, customScalarAdapters)
        1 -> _negativeCount = d_2.k.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SearchAnswerRatings(
      positiveCount = _positiveCount,
      negativeCount = _negativeCount
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: SearchAnswerRatings) {
    // Both keys are always written, even when a count is null.
    writer.c0("positiveCount")
    d_2.k.toJson(writer, customScalarAdapters, value.positiveCount)
    writer.c0("negativeCount")
    d_2.k.toJson(writer, customScalarAdapters, value.negativeCount)
  }
}
