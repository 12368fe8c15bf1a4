package app.graphql.adapters

import app.graphql.mobile.TransformUrlMutation
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object TransformUrlAdapter: b_2<TransformUrlMutation.Data> {

    val RESPONSE_KEYS= listOf("transformUrl")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): TransformUrlMutation.Data {
        var transformUrl: TransformUrlMutation.TransformUrl? = null
        // Only index 0 continues the loop, so a repeated "transformUrl" keeps the last value.
        while (reader.I0(RESPONSE_KEYS) == 0) {
            transformUrl = d_2.b(
                d_2.c(
                    AndroidDeeplinkAdapter,
                    false
                )
            ).fromJson(reader, customScalarAdapters)
        }
        // transformUrl is optional. A missing key gives Data(null) rather than an exception.
        return TransformUrlMutation.Data(transformUrl)
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: TransformUrlMutation.Data
    ) {
        writer.c0("transformUrl")
        d_2.b(
            d_2.c(
                AndroidDeeplinkAdapter,
                false
            )
        ).toJson(writer, customScalarAdapters, value.transformUrl)
    }
}
