package app.graphql.adapters

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter
import app.graphql.mobile.MyAskedQuestionsQuery
import json.JsonReader
import json.JsonWriter

object ImageContentAdapter: JsonAdapter<MyAskedQuestionsQuery.Content2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyAskedQuestionsQuery.Content2 {
        var textContent: String? = null
        var transcribedData: String? = null
        var imgSrcs: List<String>? = null
        while (true) {
            // Branch numbers follow FIELD_NAMES, where imgSrcs comes first. They do not follow the
            // declaration order above.
            when (reader.selectName(FIELD_NAMES)) {
                // The cast to List<String>? is unchecked, so element types are not verified at
                // this point.
                0 -> imgSrcs = Adapters.nullable(Adapters.list(Adapters.AnyAdapter)).fromJson(reader, customScalarAdapters) as List<String>?
                1 -> textContent = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> transcribedData = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MyAskedQuestionsQuery.Content2(
            textContent = textContent,
            transcribedData = transcribedData,
            imgSrcs = imgSrcs
        )
    }

    /**
     * Write order matches FIELD_NAMES, with imgSrcs first.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyAskedQuestionsQuery.Content2) {
        writer.name("imgSrcs")
        Adapters.nullable(Adapters.list(Adapters.AnyAdapter)).toJson(writer, customScalarAdapters, value.imgSrcs)
        writer.name("textContent")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.textContent)
        writer.name("transcribedData")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.transcribedData)
    }

    /**
     * Index 0 is imgSrcs. Any reordering must be matched in the when branches.
     */
    val FIELD_NAMES = listOf("imgSrcs", "textContent", "transcribedData")
}
