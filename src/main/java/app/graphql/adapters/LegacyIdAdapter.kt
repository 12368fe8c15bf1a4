package app.graphql.adapters

import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.mobile.LiveQuestionStatusQuery
import p8.f_2
import p8.g_2

/**
 * [b_2] for the variables of [LiveQuestionStatusQuery].
 *
 * This is an input type and is never read from a response, so [fromJson] throws
 * "Input type used in output position".
 */
internal object LegacyIdAdapter : b_2<LiveQuestionStatusQuery> {
    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2,
    ): LiveQuestionStatusQuery = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: LiveQuestionStatusQuery,
    ) {
        // legacyId is the only variable written, so a variable added to the query is not sent
        // until a matching pair of lines is added here.
        writer.c0("legacyId")
        d_2.b.toJson(writer, customScalarAdapters, value.legacyId)
    }
}
