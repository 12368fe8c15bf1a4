package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

/**
 * The read and write logic lives in readHtmlAnswers and writeHtmlAnswers. fromJson and toJson only
 * forward to them.
 */
object HtmlAnswersAdapter : Adapter<MobileAndroidQuestionByUuidQuery.OnHtmlAnswers> {
    fun readHtmlAnswers(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidQuestionByUuidQuery.OnHtmlAnswers {
        var htmlAnswers: List<MobileAndroidQuestionByUuidQuery.HtmlAnswer?>? = null
        loop@ while (true) {
            // Any result other than 0 returns at once with what was read so far.
            if (reader.selectName(HtmlAnswersAdapter.FIELD_NAMES) == 0) {
                htmlAnswers = Adapters.b(Adapters.a(Adapters.b(Adapters.c(AnswerAdapter, false)))).fromJson(reader, customScalarAdapters)
            } else {
                // htmlAnswers is optional and is null when the key never appeared. Entries inside
                // the list may themselves be null.
                return MobileAndroidQuestionByUuidQuery.OnHtmlAnswers(htmlAnswers = htmlAnswers)
            }
        }
    }

    fun writeHtmlAnswers(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidQuestionByUuidQuery.OnHtmlAnswers) {
        writer.c0("htmlAnswers")
        Adapters
            .b(Adapters.a(Adapters.b(Adapters.c(AnswerAdapter, false)))).toJson(
            writer,
            customScalarAdapters,
            value.htmlAnswers,
        )
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidQuestionByUuidQuery.OnHtmlAnswers {
        return readHtmlAnswers(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidQuestionByUuidQuery.OnHtmlAnswers) {
        writeHtmlAnswers(writer, customScalarAdapters, value)
    }

    val FIELD_NAMES: List<String> = listOf("htmlAnswers")
}
