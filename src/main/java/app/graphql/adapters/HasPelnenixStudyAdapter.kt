package app.graphql.adapters

import app.graphql.mobile.HasPelnenixStudyQuery.Me
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

internal object HasPelnenixStudyAdapter : b_2<Me> {
    private val FIELD_NAMES = listOf("hasPelnenixStudy")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): Me {
        // No !! is applied to this value, so an absent "hasPelnenixStudy" gives a Me holding null
        // instead of an error.
        var hasPelnenixStudy: Boolean? = null

        while (true) {
            when (reader.I0(FIELD_NAMES)) {
                0 -> hasPelnenixStudy =
                    d_2.l.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return Me(
            hasPelnenixStudy = hasPelnenixStudy
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: Me
    ) {
        // The key is written even when the value is null.
        writer.c0("hasPelnenixStudy")
        d_2.l.toJson(writer, customScalarAdapters, value.hasPelnenixStudy)
    }
}
