package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.AnswerData
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.Author
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object AnswerAdapter : Adapter<AnswerData> {
    /**
     * The order sets the branch indices: anonymous 0, author 1, html 2, isBestAnswer 3.
     */
    val KEYS =
        listOf("anonymous", "author", "html", "isBestAnswer")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AnswerData {
        var _anonymous: Boolean? = null
        var _author: Author? = null
        var _html: String? = null
        var _isBestAnswer: Boolean? = null

        // The flags use the non-null BooleanAdapter. A repeated key overwrites the earlier value.
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> _anonymous = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                // author is a required object decoded by NameAdapter, with no nullable wrapper.
                1 -> _author = Adapters.obj(NameAdapter, false).fromJson(reader, customScalarAdapters)
                2 -> _html = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _isBestAnswer = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All four fields are required. A missing key throws NullPointerException, so a partial
        // AnswerData is never built.
        return AnswerData(
            anonymous = _anonymous!!,
            author = _author!!,
            html = _html!!,
            isBestAnswer = _isBestAnswer!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AnswerData
    ) {
        writer.name("anonymous")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.anonymous)

        writer.name("author")
        Adapters.obj(NameAdapter, false).toJson(writer, customScalarAdapters, value.author)

        writer.name("html")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.html)

        writer.name("isBestAnswer")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isBestAnswer)
    }
}
