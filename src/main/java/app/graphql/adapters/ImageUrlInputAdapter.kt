package app.graphql.adapters

import app.graphql.mobile.OcrAnalyzeQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * Write-only adapter for the single imageUrl variable. fromJson always throws
 * IllegalStateException.
 */
object ImageUrlInputAdapter: b_2<OcrAnalyzeQuery> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): OcrAnalyzeQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: OcrAnalyzeQuery) {
        writer.c0("imageUrl")
        d_2.a.toJson(writer, customScalarAdapters, value.imageUrl)
    }
}
