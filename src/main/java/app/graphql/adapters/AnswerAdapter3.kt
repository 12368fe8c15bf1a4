/*
 * Converts one question entry of the SearchQuestionsQuery response between JSON and
 * SearchQuestionsQuery.Question. fromJson goes through the object's fields once and reads each
 * listed field with the adapter for its type. Afterwards it builds the Question. toJson writes the
 * same four fields in list order into an object the caller has already opened. ContentAdapter
 * handles the nested content object in both directions.
 */
package app.graphql.adapters

import app.graphql.mobile.SearchQuestionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AnswerAdapter3: Adapter<SearchQuestionsQuery.Question> {
    /**
     * Each name's position is the index that selectName returns, so this order must match the when
     * branches in fromJson.
     */
    val RESPONSE_NAMES = listOf(
        "uuid",
        "organicUrl",
        "isAutomatedAnswer",
        "content",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuestionsQuery.Question {
        var uuid: String? = null
        var organicUrl: String? = null
        var isAutomatedAnswer: Boolean? = null
        var content: SearchQuestionsQuery.Content? = null

        loop@while (true){
            // Fields may arrive in any order, because the index picks the branch. When no further
            // listed field can be matched, the else branch ends the loop.
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> organicUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isAutomatedAnswer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) opens and closes the nested object around ContentAdapter. nullable()
                // turns a JSON null into a null content instead of reading it as an object.
                3 -> content = ContentAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }

        }

        // Only uuid is required. If the response lacks it, uuid!! throws NullPointerException,
        // while the other three fields stay null when absent.
        return SearchQuestionsQuery.Question(
            uuid = uuid!!,
            organicUrl = organicUrl,
            isAutomatedAnswer = isAutomatedAnswer,
            content = content,
        )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuestionsQuery.Question) {
        writer.name("uuid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uuid)

        writer.name("organicUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.organicUrl)

        writer.name("isAutomatedAnswer")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAutomatedAnswer)

        writer.name("content")
        ContentAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.content)
    }

}
