/*
 * Converts the Data object of MobileAndroidQuestionByUuidQuery, whose one field questionByUuid is
 * delegated to QuestionAdapter in both directions.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Adapter: QuestionByUuidAdapter
object QuestionByUuidAdapter : Adapter<MobileAndroidQuestionByUuidQuery.Data> {
    val FIELD_NAMES = listOf("questionByUuid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidQuestionByUuidQuery.Data {
        var questionByUuid: MobileAndroidQuestionByUuidQuery.QuestionByUuid? = null
        while (reader.selectName(FIELD_NAMES) == 0) {
            // nullable() wraps obj(false), so a JSON null questionByUuid yields Data with a null
            // question rather than an error; a non-null value is read field by field by
            // QuestionAdapter inside the object that obj opens.
            questionByUuid = QuestionAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }
        
        return MobileAndroidQuestionByUuidQuery.Data(
            questionByUuid = questionByUuid
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidQuestionByUuidQuery.Data) {
        writer.name("questionByUuid")
        QuestionAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.questionByUuid)
    }
}
