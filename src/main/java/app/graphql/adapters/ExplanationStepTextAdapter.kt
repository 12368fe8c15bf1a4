/*
 * Converts an SbsStep between JSON and its object form, which holds two required text fields,
 * explanationMdText and stepMdText. Both are read through AnyAdapter and then cast to String, so
 * the value the server sends for each must decode to a string.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.SbsStep
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ExplanationStepTextAdapter : Adapter<SbsStep> {
    public val RESPONSE_NAMES: List<String> = listOf("explanationMdText", "stepMdText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SbsStep {
        var explanationMdText: String? = null
        var stepMdText: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // AnyAdapter yields an untyped value, so the cast throws ClassCastException when
                // it is a number or nested object, before any SbsStep exists.
                0 -> explanationMdText = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> stepMdText = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // Both keys are required; if either is absent, the !! throws NullPointerException.
        return SbsStep(
            explanationMdText = explanationMdText!!,
            stepMdText = stepMdText!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SbsStep
    ) {
        writer.name("explanationMdText")
        AnyAdapter.toJson(writer, customScalarAdapters, value.explanationMdText)

        writer.name("stepMdText")
        AnyAdapter.toJson(writer, customScalarAdapters, value.stepMdText)
    }
}
