/*
 * Converts one step of the question-by-uuid result between JSON and the Step model. A step holds a
 * required list of content blocks and an optional explanation. The blocks use the buffered object
 * adapter, obj(true), while the explanation uses the unbuffered obj(false).
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.Block
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.Explanation
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.Step
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ExplanationAdapter: Adapter<Step> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Step {
        var blocks: List<Block>? = null
        var explanation: Explanation? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Neither the list nor its elements are wrapped in nullable(), so a null blocks
                // array or a null entry is not accepted. An empty array [] is fine and gives an
                // empty list.
                0 -> blocks = ContentBlockAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                1 -> explanation = TextAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        // blocks!! throws NullPointerException when the key never appeared, while explanation may
        // stay null.
        return Step(
            blocks = blocks!!,
            explanation = explanation
        )
    }

    /**
     * Uses the same adapter chains as fromJson, so both directions treat each field's nullability
     * the same way.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Step) {
        writer.name("blocks")
        ContentBlockAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.blocks)
        writer.name("explanation")
        TextAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.explanation)
    }

    private val FIELD_NAMES = listOf("blocks", "explanation")
}
