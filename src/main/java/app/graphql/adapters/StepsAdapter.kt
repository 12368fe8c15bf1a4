/*
 * Converts a step-by-step body, made of a list of steps plus the correct answer in markdown,
 * between JSON and SbsBody. Steps go through ExplanationStepTextAdapter wrapped in obj and list
 * with no nullable layer, unlike the list in HtmlAnswersAdapter, so neither the list nor its items
 * are typed nullable. fromJson requires both fields. toJson writes steps first, then
 * correctAnswerMdText.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StepsAdapter : Adapter<MobileAndroidQuestionByUuidQuery.SbsBody> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MobileAndroidQuestionByUuidQuery.SbsBody {
        // steps is a non-null list of non-null SbsStep values, and both fields of SbsBody are
        // required.
        var steps: List<MobileAndroidQuestionByUuidQuery.SbsStep>? = null
        var correctAnswerMdText: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The adapter chain reads each array element as one SbsStep object, keeping the
                // array order.
                0 -> steps = ExplanationStepTextAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                1 -> correctAnswerMdText = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, a body with steps but no correctAnswerMdText fails at the second !! with
        // NullPointerException.
        return MobileAndroidQuestionByUuidQuery.SbsBody(
            steps = steps!!,
            correctAnswerMdText = correctAnswerMdText!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MobileAndroidQuestionByUuidQuery.SbsBody,
    ) {
        writer.name("steps")
        ExplanationStepTextAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.steps)

        writer.name("correctAnswerMdText")
        StringAdapter.toJson(writer, customScalarAdapters, value.correctAnswerMdText)
    }

    val FIELD_NAMES: List<String> = listOf("steps", "correctAnswerMdText")
}
