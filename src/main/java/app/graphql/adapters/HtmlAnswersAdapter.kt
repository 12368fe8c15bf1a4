/*
 * Converts the HTML-answers variant of a question, a nullable list of nullable answer objects,
 * between JSON and OnHtmlAnswers. The overridden fromJson and toJson only forward to
 * readHtmlAnswers and writeHtmlAnswers, which hold the logic and can also be called directly.
 * Reading loops until selectName no longer returns 0, then returns from inside the loop.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HtmlAnswersAdapter : Adapter<MobileAndroidQuestionByUuidQuery.OnHtmlAnswers> {
    fun readHtmlAnswers(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidQuestionByUuidQuery.OnHtmlAnswers {
        var htmlAnswers: List<MobileAndroidQuestionByUuidQuery.HtmlAnswer2?>? = null
        loop@ while (true) {
            // Any result other than 0 returns what has been collected so far, so an object without
            // htmlAnswers yields htmlAnswers = null.
            if (reader.selectName(HtmlAnswersAdapter.FIELD_NAMES) == 0) {
                htmlAnswers = AnswerAdapter4.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
            } else {
                return MobileAndroidQuestionByUuidQuery.OnHtmlAnswers(htmlAnswers = htmlAnswers)
            }
        }
    }

    fun writeHtmlAnswers(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidQuestionByUuidQuery.OnHtmlAnswers) {
        writer.name("htmlAnswers")
        // This uses the same wrapper chain as reading, so readHtmlAnswers accepts whatever is
        // written here, including null items or a null list.
        AnswerAdapter4.obj(false).nullable().list().nullable().toJson(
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
