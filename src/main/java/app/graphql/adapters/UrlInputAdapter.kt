package app.graphql.adapters

import app.graphql.mobile.TransformUrlMutation
import l8.b_2
import l8.d_2
import l8.g0_2
import l8.q_2
import app.graphql.adapter.HostUrlInputAdapter
import p8.f_2
import p8.g_2

object UrlInputAdapter: b_2<TransformUrlMutation> {

    /**
     * This type is only ever written. Reading it always throws IllegalStateException.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): TransformUrlMutation {
        throw IllegalStateException("Input type used in output position")
    }

    fun write(writer: g_2, customScalarAdapters: q_2, value: TransformUrlMutation) {
        val optionalUrl = value.url
        // Only a g0_2.c_2 value emits "url". Any other value leaves the field out entirely.
        if (optionalUrl is g0_2.c_2) {
            writer.c0("url")
            d_2.d(d_2.b(d_2.c(HostUrlInputAdapter, false))).toJson(writer, customScalarAdapters, optionalUrl)
        }
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: TransformUrlMutation) {
        write(writer = writer, customScalarAdapters = customScalarAdapters, value = value)
    }

}
