package app.graphql.adapters

import app.graphql.mobile.SearchQuestionsQuery.MatchScore
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * Both scores are nullable: an absent field becomes null rather than an error.
 */
public object DocumentConversionAdapter : b_2<MatchScore> {
  public val RESPONSE_NAMES: List<String> = listOf("documentToQuery", "queryToDocument")

  public override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      MatchScore {
    var _documentToQuery: Int? = null
    var _queryToDocument: Int? = null

    while (true) {
      // Branch indices follow RESPONSE_NAMES, so the fields can arrive in either order.
      when (reader.I0(RESPONSE_NAMES)) {
        0 -> _documentToQuery = d_2.k.fromJson(reader, customScalarAdapters)
        1 -> _queryToDocument = d_2.k.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return MatchScore(
      documentToQuery = _documentToQuery,
      queryToDocument = _queryToDocument
    )
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: MatchScore,
  ) {
    // Both keys are written every time, in documentToQuery, queryToDocument order, with null for a
    // missing score.
    writer.c0("documentToQuery")
    d_2.k.toJson(writer, customScalarAdapters, value.documentToQuery)
    writer.c0("queryToDocument")
    d_2.k.toJson(writer, customScalarAdapters, value.queryToDocument)
  }
}
