/*
 * Reads and writes the Breadcrumb of MobileAndroidQuestionByUuidQuery as two required keys:
 * subjectId, read as an Int, and subjectName, read as a string. The keys may arrive in either
 * order, while toJson always writes subjectId first.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.Breadcrumb
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubjectInfoAdapter : Adapter<Breadcrumb> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Breadcrumb {
        var subjectId: Int? = null
        var subjectName: String? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // IntAdapter yields a Kotlin Int, so subjectId is held as a 32-bit value.
                0 -> subjectId = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> subjectName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // For {"subjectName":"Math","subjectId":7} the loop sets subjectName and then subjectId
        // and returns Breadcrumb(7, "Math"); if either key is dropped, !! throws
        // NullPointerException.
        return Breadcrumb(
            subjectId = subjectId!!,
            subjectName = subjectName!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Breadcrumb) {
        writer.name("subjectId")
        IntAdapter.toJson(writer, customScalarAdapters, value.subjectId)
        writer.name("subjectName")
        StringAdapter.toJson(writer, customScalarAdapters, value.subjectName)
    }

    val FIELD_NAMES: List<String> = listOf("subjectId", "subjectName")
}
