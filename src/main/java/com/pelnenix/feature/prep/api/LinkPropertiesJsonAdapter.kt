package com.pelnenix.feature.prep.api

import kx.l_2
import kx.q_2
import kx.w_2
import kx.z_2
import lx.c_2
import m00.j0_2

public class LinkPropertiesJsonAdapter(moshi: z_2) : l_2<LinkProperties>() {
    private val options: q_2.a_2 = q_2.a_2.a("campaign", "feature")

    /**
     * One adapter serves both fields because both are non-null String.
     */
    private val stringAdapter: l_2<String> = moshi.b(String::class.java, j0_2.b, "campaign")

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LinkProperties").append(')')
    }

    public override fun fromJson(reader: q_2): LinkProperties {
        reader.c()
        var campaign: String? = null
        var feature: String? = null
        while (reader.hasNext()) {
            when (reader.t(options)) {
                -1 -> {
                    reader.G()
                    reader.skipValue()
                }
                // A JSON null for either field throws at once instead of leaving it null.
                0 -> campaign = stringAdapter.fromJson(reader) ?: throw
                        c_2.m("campaign", "campaign", reader)
                1 -> feature = stringAdapter.fromJson(reader) ?: throw
                        c_2.m("feature", "feature", reader)
            }
        }
        reader.i()
        // Keys that never appeared remain null here and throw, so no LinkProperties is built with
        // a missing field.
        return LinkProperties(
            campaign ?: throw c_2.g("campaign", "campaign", reader),
            feature ?: throw c_2.g("feature", "feature", reader)
        )
    }

    public override fun toJson(writer: w_2, value_: LinkProperties?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.o("campaign")
        stringAdapter.toJson(writer, value_.campaign)
        writer.o("feature")
        stringAdapter.toJson(writer, value_.feature)
        writer.n()
    }
}
