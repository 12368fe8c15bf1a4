package app.graphql.adapters

import app.graphql.mobile.SearchQuestionsQuery
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object ContentAdapter : Adapter<SearchQuestionsQuery.Content2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SearchQuestionsQuery.Content2 {
        var body: String? = null
        var textContent: String? = null
        var transcribedData: String? = null
        while (true) {
            // Only body, at index 0, is required. If a key appears twice, the later value
            // overwrites the earlier one.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> body = Adapters.a.fromJson(reader, customScalarAdapters)
                1 -> textContent = Adapters.i.fromJson(reader, customScalarAdapters)
                2 -> transcribedData = Adapters.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing body throws NullPointerException, while textContent and transcribedData simply
        // stay null when absent.
        return SearchQuestionsQuery.Content2(
            body = body!!,
            textContent = textContent,
            transcribedData = transcribedData,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchQuestionsQuery.Content2,
    ) {
        // Key strings here must match FIELD_NAMES, or fromJson would skip fields this method
        // wrote.
        writer.c0("body")
        Adapters.a.toJson(writer, customScalarAdapters, value.body)

        writer.c0("textContent")
        Adapters.i.toJson(writer, customScalarAdapters, value.textContent)

        writer.c0("transcribedData")
        Adapters.i.toJson(writer, customScalarAdapters, value.transcribedData)
    }

    val FIELD_NAMES: List<String> = listOf("body", "textContent", "transcribedData")
}
