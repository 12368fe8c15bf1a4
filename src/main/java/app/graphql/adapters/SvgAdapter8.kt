package app.graphql.adapters

import app.graphql.mobile.CompleteMobileAndroidAppQuestionByUuidQuery.GraphingBlock
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * readSvg and writeSvg are public so that ContentBlockAdapter can call them for a GraphingBlock.
 * fromJson and toJson only delegate to them.
 */
internal object SvgAdapter8 : b_2<GraphingBlock> {
    private val FIELD_NAMES = listOf("svg")
    fun readSvg(
        reader: f_2,
        customScalarAdapters: q_2
    ): GraphingBlock {
        var svg: String? = null
        while (true) {
            when (reader.I0(FIELD_NAMES)) {
                0 -> svg = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // "svg" is required. If it never appeared, the !! throws NullPointerException.
        return GraphingBlock(
            svg = svg!!
        )
    }

    fun writeSvg(
        writer: g_2,
        customScalarAdapters: q_2,
        value: GraphingBlock
    ) {
        writer.c0("svg")
        d_2.a.toJson(writer, customScalarAdapters, value.svg)
    }

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): GraphingBlock = readSvg(reader, customScalarAdapters)

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: GraphingBlock
    ) {
        writeSvg(writer, customScalarAdapters, value)
    }
}
