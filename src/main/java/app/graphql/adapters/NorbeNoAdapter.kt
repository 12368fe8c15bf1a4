package app.graphql.adapters

import app.graphql.mobile.NorbeNoQuery.NorbeNoData
import app.graphql.mobile.NorbeNoQuery.NorbeNoResult
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * Reads and writes the single "norbeNo" field through QuestionSetAdapter2. Both directions
 * build the same adapter chain and must stay in step.
 */
internal object NorbeNoAdapter : b_2<NorbeNoData> {
    private val FIELD_NAMES = listOf("norbeNo")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): NorbeNoData {
        // Left null when the field is absent. No !! is applied, so NorbeNoData may carry a null
        // result.
        var norbeNo: NorbeNoResult? = null

        while (true) {
            when (reader.I0(FIELD_NAMES)) {
                0 -> norbeNo = d_2.b(
                    d_2.c(
                        QuestionSetAdapter2,
                        false
                    )
                ).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return NorbeNoData(
            norbeNo = norbeNo
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: NorbeNoData
    ) {
        writer.c0("norbeNo")
        d_2.b(
            d_2.c(
                QuestionSetAdapter2,
                false
            )
        ).toJson(writer, customScalarAdapters, value.norbeNo)
    }
}
