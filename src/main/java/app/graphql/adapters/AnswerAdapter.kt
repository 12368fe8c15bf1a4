/*
 * Converts the answer object of the question-by-UUID query between JSON and AnswerData. fromJson
 * collects each recognised key into its own local holder until selectName stops matching, then
 * requires all four values. toJson writes the same four names back in KEYS order. The author field
 * goes through NameAdapter wrapped in obj() in both directions.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.AnswerData
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.Author
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AnswerAdapter : Adapter<AnswerData> {
    /**
     * The index of a name in this list is its branch number in fromJson, so reordering or
     * inserting a name changes which adapter reads which value.
     */
    val KEYS =
        listOf("anonymous", "author", "html", "isBestAnswer")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AnswerData {
        // Nullable holders let a missing key be detected after the loop. If a key repeats, the
        // later value overwrites the earlier one.
        var _anonymous: Boolean? = null
        var _author: Author? = null
        var _html: String? = null
        var _isBestAnswer: Boolean? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> _anonymous = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> _author = NameAdapter.obj(false).fromJson(reader, customScalarAdapters)
                2 -> _html = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _isBestAnswer = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All four fields are required. JSON without "isBestAnswer" reads the other three, leaves
        // that holder null, and then throws NullPointerException at its !!.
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
        BooleanAdapter.toJson(writer, customScalarAdapters, value.anonymous)

        writer.name("author")
        NameAdapter.obj(false).toJson(writer, customScalarAdapters, value.author)

        writer.name("html")
        StringAdapter.toJson(writer, customScalarAdapters, value.html)

        writer.name("isBestAnswer")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isBestAnswer)
    }
}
