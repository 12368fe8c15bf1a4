package app.graphql.adapters

import app.graphql.mobile.SubjectsByTextQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * Write-only adapter for the htmlContent variable. Using it to parse output always throws
 * IllegalStateException.
 */
object HtmlContentInputAdapter: b_2<SubjectsByTextQuery> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): SubjectsByTextQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: SubjectsByTextQuery) {
        writer.c0("htmlContent")
        d_2.a.toJson(writer, customScalarAdapters, value.htmlContent)
    }
}
