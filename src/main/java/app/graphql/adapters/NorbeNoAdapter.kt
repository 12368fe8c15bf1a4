package app.graphql.adapters

import app.graphql.mobile.NorbeNoQuery.NorbeNoData
import app.graphql.mobile.NorbeNoQuery.NorbeNoResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the single "norbeNo" field through NorbeNoQuizAdapter. Both directions
 * build the same adapter chain and must stay in step.
 */
internal object NorbeNoAdapter : Adapter<NorbeNoData> {
    private val FIELD_NAMES = listOf("norbeNo")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NorbeNoData {
        // Left null when the field is absent. No !! is applied, so NorbeNoData may carry a null
        // result.
        var norbeNo: NorbeNoResult? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> norbeNo = NorbeNoQuizAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return NorbeNoData(
            norbeNo = norbeNo
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NorbeNoData
    ) {
        writer.name("norbeNo")
        NorbeNoQuizAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.norbeNo)
    }
}
