package com.pelnenix.tbs.screens

import kx.l_2
import kx.q_2
import kx.w_2
import kx.z_2

import lx.c_2

import m00.j0_2

internal class TbsFeatureConfigJsonAdapter(
    moshi: z_2
) : l_2<TbsFeatureConfig>() {
    /**
     * The order of these names fixes the indices 0 to 3 matched in fromJson; reordering means
     * renumbering the branches.
     */
    private val options = q_2.a_2.a("contentImageUrl", "campaign", "feature", "webSite")

    /**
     * One String adapter serves all four fields, since each is a non-null String.
     */
    private val stringAdapter: l_2<String> = moshi.b(String::class.java, j0_2.b, "contentImageUrl")

    /**
     * 38 is the exact length: "GeneratedJsonAdapter(" 21, "TbsFeatureConfig" 16, ")" 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("TbsFeatureConfig").append(')')
    }

    override fun fromJson(reader: q_2): TbsFeatureConfig {
        var contentImageUrl: String? = null
        var campaign: String? = null
        var feature: String? = null
        var webSite: String? = null
        reader.c()
        while (reader.hasNext()) {
            when (reader.t(options)) {
                -1 -> {
                    reader.G()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value.
                0 -> {
                    contentImageUrl = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails at once, naming the field.
                    if (contentImageUrl == null) {
                        throw c_2.m("contentImageUrl", "contentImageUrl", reader)
                    }
                }
                1 -> {
                    campaign = stringAdapter.fromJson(reader)
                    if (campaign == null) {
                        throw c_2.m("campaign", "campaign", reader)
                    }
                }
                2 -> {
                    feature = stringAdapter.fromJson(reader)
                    if (feature == null) {
                        throw c_2.m("feature", "feature", reader)
                    }
                }
                3 -> {
                    webSite = stringAdapter.fromJson(reader)
                    if (webSite == null) {
                        throw c_2.m("webSite", "webSite", reader)
                    }
                }
            }
        }
        reader.i()
        // A field absent from the JSON fails here; all four are required and none has a default.
        return TbsFeatureConfig(
            contentImageUrl = contentImageUrl ?: throw c_2.g("contentImageUrl",
                    "contentImageUrl", reader),
            campaign = campaign ?: throw c_2.g("campaign", "campaign", reader),
            feature = feature ?: throw c_2.g("feature", "feature", reader),
            webSite = webSite ?: throw c_2.g("webSite", "webSite", reader)
        )
    }

    override fun toJson(writer: w_2, value_: TbsFeatureConfig?) {
        // This adapter never writes null; a nullable value needs the nullSafe() wrapper named in
        // the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.o("contentImageUrl")
        stringAdapter.toJson(writer, value_.contentImageUrl)
        writer.o("campaign")
        stringAdapter.toJson(writer, value_.campaign)
        writer.o("feature")
        stringAdapter.toJson(writer, value_.feature)
        writer.o("webSite")
        stringAdapter.toJson(writer, value_.webSite)
        writer.n()
    }
}
