package app.graphql.adapters

import app.graphql.core.Adapters
import app.graphql.core.CustomScalarAdapters
import app.graphql.core.JsonAdapter
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.SbsStep
import app.json.JsonReader2
import app.json.JsonWriter2

/**
 * One SbsStep with two required text fields, explanationMdText and stepMdText.
 */
public object ExplanationStepTextAdapter : JsonAdapter<SbsStep> {
    public val RESPONSE_NAMES: List<String> = listOf("explanationMdText", "stepMdText")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SbsStep {
        var explanationMdText: String? = null
        var stepMdText: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both values come through AnyAdapter and are cast to String; a value of another
                // type fails the cast.
                0 -> explanationMdText = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> stepMdText = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // If either key was missing, the !! throws NullPointerException.
        return SbsStep(
            explanationMdText = explanationMdText!!,
            stepMdText = stepMdText!!
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: SbsStep
    ) {
        // Written in the same order as RESPONSE_NAMES.
        writer.name("explanationMdText")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.explanationMdText)

        writer.name("stepMdText")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.stepMdText)
    }
}
