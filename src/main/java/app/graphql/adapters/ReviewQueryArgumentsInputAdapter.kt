package app.graphql.adapters

import app.graphql.adapter.ContentReviewInputAdapter
import app.graphql.mobile.GetReviewsQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * Serializes the query's variables only. Reading them back is not supported.
 */
object ReviewQueryArgumentsInputAdapter: b_2<GetReviewsQuery> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): GetReviewsQuery {
        // Always throws, so this adapter must never be used to parse a response.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: GetReviewsQuery) {
        writer.c0("reviewForContentQueryArguments")
        d_2.c(ContentReviewInputAdapter,false).toJson(writer, customScalarAdapters, value.reviewForContentQueryArguments)
    }
}
