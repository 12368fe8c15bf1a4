package app.graphql.adapters

import app.graphql.adapter.ContentTypeEnumAdapter
import app.graphql.mobile.ReviewReasonsQuery
import l8.b_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * Write-only: it emits the contentType variable through the enum adapter. fromJson always throws
 * IllegalStateException.
 */
object ContentTypeInputAdapter: b_2<ReviewReasonsQuery> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): ReviewReasonsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ReviewReasonsQuery) {
        writer.c0("contentType")
        ContentTypeEnumAdapter.writeEnum(writer, customScalarAdapters, value.contentType)
    }
}
