package app.graphql.adapters

import app.graphql.mobile.ConsentsQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * Holds consent data, errors, or both. Neither is required.
 */
object ConsentResultAdapter: b_2<ConsentsQuery.Consent> {
    val fieldNames = listOf("consent", "errors")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): ConsentsQuery.Consent {
        var consent: ConsentsQuery.ConsentDetails? = null
        var errors: List<ConsentsQuery.Error?>? = null

        while(true) {
            when(reader.I0(fieldNames)) {
                0 -> consent = d_2.b(d_2.c(ConsentDataAdapter,false)).fromJson(reader, customScalarAdapters)
                // The errors list may be null, and so may each entry in it.
                1 -> errors = d_2.b(d_2.a(d_2.b(d_2.c(ErrorAdapter3,false)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ConsentsQuery.Consent(
                consent = consent,
                errors = errors
        )
    }

    /**
     * Both keys are always written, in fieldNames order.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ConsentsQuery.Consent) {
        writer.c0("consent")
        d_2.b(d_2.c(ConsentDataAdapter,false)).toJson(writer, customScalarAdapters,
                value.consent
        )
        writer.c0("errors")
        d_2.b(d_2.a(d_2.b(d_2.c(ErrorAdapter3,false)))).toJson(writer, customScalarAdapters, value.errors)
    }
}
