package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object LatexFieldAdapter2 : b_2<MobileAndroidQuestionByUuidQuery.MathInTextBlock> {
    val FIELD_NAMES = listOf("latex")

    /**
     * An absent "latex" key yields a null latex. If the loop reads the key twice, the last value
     * is kept.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): MobileAndroidQuestionByUuidQuery.MathInTextBlock {
        var latex: String? = null
        while (reader.I0(FIELD_NAMES) == 0) {
            latex = d_2.i.fromJson(reader, customScalarAdapters)
        }
        
        return MobileAndroidQuestionByUuidQuery.MathInTextBlock(
            latex = latex
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: MobileAndroidQuestionByUuidQuery.MathInTextBlock) {
        writer.c0("latex")
        d_2.i.toJson(writer, customScalarAdapters, value.latex)
    }
}
