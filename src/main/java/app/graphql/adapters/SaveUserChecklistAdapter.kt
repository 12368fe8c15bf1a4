package app.graphql.adapters

import app.graphql.mobile.SaveUserChecklistMutation
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

/**
 * Result of the save mutation, which is a single required Boolean.
 */
object SaveUserChecklistAdapter : Adapter<SaveUserChecklistMutation.SaveUserChecklistData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SaveUserChecklistMutation.SaveUserChecklistData {
        var saveUserChecklist: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> saveUserChecklist = Adapters.f.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without saveUserChecklist throws NullPointerException here. A false value
        // passes, since !! rejects only null.
        return SaveUserChecklistMutation.SaveUserChecklistData(saveUserChecklist = saveUserChecklist!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SaveUserChecklistMutation.SaveUserChecklistData,
    ) {
        writer.c0("saveUserChecklist")
        Adapters.f.toJson(writer, customScalarAdapters, value.saveUserChecklist)
    }

    val FIELD_NAMES: List<String> = listOf("saveUserChecklist")
}
