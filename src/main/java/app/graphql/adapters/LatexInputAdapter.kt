package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

// Adapter: LatexInputAdapter
object LatexInputAdapter : b_2<MobileAndroidQuestionByUuidQuery.FinalMathInTextBlock> {
    val FIELD_NAMES = listOf("latex")

    /**
     * If "latex" never appears, latex stays null and the block is built with a null value. If the
     * loop reads the key twice, the last value wins.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): MobileAndroidQuestionByUuidQuery.FinalMathInTextBlock {
        var latex: String? = null
        while (reader.I0(FIELD_NAMES) == 0) {
            latex = d_2.i.fromJson(reader, customScalarAdapters)
        }
        
        return MobileAndroidQuestionByUuidQuery.FinalMathInTextBlock(
            latex = latex
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: MobileAndroidQuestionByUuidQuery.FinalMathInTextBlock) {
        writer.c0("latex")
        d_2.i.toJson(writer, customScalarAdapters, value.latex)
    }
}
