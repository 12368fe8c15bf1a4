package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object StepsAdapter : Adapter<MobileAndroidQuestionByUuidQuery.SbsBody> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MobileAndroidQuestionByUuidQuery.SbsBody {
        // steps is a non-null list of non-null Step values, and both fields of SbsBody are
        // required.
        var steps: List<MobileAndroidQuestionByUuidQuery.Step>? = null
        var correctAnswerMdText: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> steps = Adapters.a(Adapters.c(ExplanationStepTextAdapter, false)).fromJson(reader, customScalarAdapters)
                1 -> correctAnswerMdText = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either field is missing, !! throws NullPointerException, so a partial body never
        // becomes an SbsBody.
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
        writer.c0("steps")
        // This is the same adapter chain as in fromJson, which keeps written steps readable back
        // into List<Step>.
        Adapters.a(Adapters.c(ExplanationStepTextAdapter, false)).toJson(writer, customScalarAdapters, value.steps)

        writer.c0("correctAnswerMdText")
        Adapters.a.toJson(writer, customScalarAdapters, value.correctAnswerMdText)
    }

    val FIELD_NAMES: List<String> = listOf("steps", "correctAnswerMdText")
}
