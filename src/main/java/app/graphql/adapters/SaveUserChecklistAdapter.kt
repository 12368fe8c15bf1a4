/*
 * Converts the result of SaveUserChecklistMutation, a single required boolean named
 * saveUserChecklist, between JSON and Data. fromJson reads it with the non-null BooleanAdapter and
 * asserts that it was found. toJson writes it back under the same name.
 */
package app.graphql.adapters

import app.graphql.mobile.SaveUserChecklistMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SaveUserChecklistAdapter : Adapter<SaveUserChecklistMutation.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SaveUserChecklistMutation.Data {
        var saveUserChecklist: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> saveUserChecklist = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty object, or one holding only other fields, leaves saveUserChecklist null, so !!
        // throws NullPointerException.
        return SaveUserChecklistMutation.Data(saveUserChecklist = saveUserChecklist!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SaveUserChecklistMutation.Data,
    ) {
        writer.name("saveUserChecklist")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.saveUserChecklist)
    }

    val FIELD_NAMES: List<String> = listOf("saveUserChecklist")
}
