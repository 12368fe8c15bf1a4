package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.ContentBlock
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.Explanation
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.Step
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

/**
 * A Step needs its blocks list, which may be empty; explanation may be null or absent.
 */
internal object ExplanationAdapter: Adapter<Step> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Step {
        var blocks: List<ContentBlock>? = null
        var explanation: Explanation? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Blocks pass true to obj, unlike the other nested objects here; read and write
                // use the same flag, so change both together.
                0 -> blocks = Adapters.list(Adapters.obj(ContentBlockAdapter, true)).fromJson(reader, customScalarAdapters)
                1 -> explanation = Adapters.nullable(Adapters.obj(TextAdapter, false)).fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        return Step(
            blocks = blocks!!,
            explanation = explanation
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Step) {
        writer.name("blocks")
        Adapters.list(Adapters.obj(ContentBlockAdapter, true)).toJson(writer, customScalarAdapters, value.blocks)
        writer.name("explanation")
        Adapters.nullable(Adapters.obj(TextAdapter, false)).toJson(writer, customScalarAdapters, value.explanation)
    }

    private val FIELD_NAMES = listOf("blocks", "explanation")
}
