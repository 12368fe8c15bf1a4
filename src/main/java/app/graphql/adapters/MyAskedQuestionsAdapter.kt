/*
 * Reads and writes the root data of MyAskedQuestionsQuery. Its only field, myAskedQuestions, is an
 * optional object that QuestionsPageAdapter parses. fromJson assigns it when selectName returns 0
 * and leaves the loop on any other result. toJson writes the key even when the value is null.
 */
package app.graphql.adapters

import app.graphql.mobile.MyAskedQuestionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MyAskedQuestionsAdapter : Adapter<MyAskedQuestionsQuery.Data> {
    val FIELD_NAMES =
        listOf(
            "myAskedQuestions",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MyAskedQuestionsQuery.Data {
        var myAskedQuestions: MyAskedQuestionsQuery.MyAskedQuestions? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // nullable() wraps obj(), so a JSON null gives null without entering
                // QuestionsPageAdapter. A missing key also leaves the value null.
                0 -> myAskedQuestions = QuestionsPageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return MyAskedQuestionsQuery.Data(
            myAskedQuestions = myAskedQuestions,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MyAskedQuestionsQuery.Data,
    ) {
        writer.name("myAskedQuestions")
        QuestionsPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.myAskedQuestions)
    }
}
